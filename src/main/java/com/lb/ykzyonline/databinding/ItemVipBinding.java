/*
 * Holds typed references to the seven ID'd views of the item_vip layout: six text views and an
 * inner ConstraintLayout named rootLayout. rootLayout is separate from the binding's root view.
 * The overloads without a component argument forward the default component from DataBindingUtil to
 * the ones that take it. Those inflate item_vip, or bind an existing view, through
 * ViewDataBinding. The subclass sets every field once in the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zj.tiankong.R;

/**
 * Binding for the item_vip layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemVipBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView dayView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView oldPriceView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final ConstraintLayout rootLayout;


  /**
   * The view arguments must be given in field order. The implementing subclass supplies them from
   * slots 1 to 7 of its mapped array.
   */
  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentView,
      AppCompatTextView dayView,
      AppCompatTextView descView,
      AppCompatTextView nameView,
      AppCompatTextView oldPriceView,
      AppCompatTextView priceView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dayView = dayView;
    this.descView = descView;
    this.nameView = nameView;
    this.oldPriceView = oldPriceView;
    this.priceView = priceView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) uses parent for layout parameters but leaves the
    // item detached, for a caller such as a list adapter that attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached and gets no layout parameters, because the parent is null.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_vip, because the base bind looks up the
    // binding by that layout id.
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
