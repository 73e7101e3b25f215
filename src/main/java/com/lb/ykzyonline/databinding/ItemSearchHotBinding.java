/*
 * Gives typed access to the item_search_hot layout through two image views and three text views,
 * each a final field. The subclass passes them by position as slots 1 to 5, so the parameter order
 * here is part of the contract with it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_search_hot, and every bind overload ends in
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
 * Binding for the item_search_hot layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemSearchHotBinding extends ViewDataBinding {

  /**
   * Filled from slot 1, the view with R.id.icon_view.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Filled from slot 2, the view with R.id.index_image.
   */
  @NonNull
  public final AppCompatImageView indexImage;

  /**
   * Filled from slot 3, the view with R.id.index_text.
   */
  @NonNull
  public final AppCompatTextView indexText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sizeText;


  /**
   * Views arrive by position; indexImage and iconView share a type, as do the three text views, so
   * a swap would compile and wire the wrong view.
   */
  public ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView,
      AppCompatImageView indexImage,
      AppCompatTextView indexText,
      AppCompatTextView nameText,
      AppCompatTextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.indexImage = indexImage;
    this.indexText = indexText;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to R.layout.item_search_hot; with attachToRoot set to true, the view is
    // also added to root.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the view detached, without its root layout
    // params.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
  }

  public static ItemSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for R.layout.item_search_hot.
    return (ItemSearchHotBinding)bind(component, view, R.layout.item_search_hot);
  }
}
