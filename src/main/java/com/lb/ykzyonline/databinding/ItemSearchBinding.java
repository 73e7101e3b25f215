/*
 * Gives typed access to the item_search layout through an image view and a text view, both final
 * fields. The subclass passes them by position as slots 1 and 2. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_search, and every bind overload ends in the
 * base bind with that id. The shorter overloads only add DataBindingUtil.getDefaultComponent().
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the item_search layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {

  /**
   * Filled from slot 1, the view with R.id.icon_view.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Filled from slot 2, the view with R.id.name_text.
   */
  @NonNull
  public final AppCompatTextView nameText;


  /**
   * The subclass passes 0 as the local field count and the views in slot order, so the parameter
   * order must stay in step with that.
   */
  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.item_search; the generic argument types the result.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and its root layout params are not applied.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding for R.layout.item_search.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
