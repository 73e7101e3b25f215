/*
 * Gives typed access to the item_recommend layout through three text views and one image view,
 * each a final field. The subclass passes these views by position as slots 1 to 4, so this
 * constructor's parameter order is part of the contract. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_recommend, and every bind overload ends in
 * the base bind with that id. The shorter overloads supply DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_recommend layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemRecommendBinding extends ViewDataBinding {

  /**
   * Filled from slot 1, the view with R.id.down_text.
   */
  @NonNull
  public final AppCompatTextView downText;

  @NonNull
  public final AppCompatTextView hotText;

  /**
   * The only image view, taken from slot 3 between the text views.
   */
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView nameText;


  /**
   * Three parameters share the type AppCompatTextView, so a reordering such as swapping downText
   * and hotText would still compile while binding the wrong views.
   */
  public ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView downText,
      AppCompatTextView hotText,
      AppCompatImageView iconView,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downText = downText;
    this.hotText = hotText;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recommend; with attachToRoot set to false, root only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach set to false, so the view comes back detached.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for R.layout.item_recommend.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
