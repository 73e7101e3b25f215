/*
 * Gives typed access to the item_rank layout through two image views and three text views, each
 * exposed as a final field. The subclass passes the five views to the constructor by position, so
 * the parameter order here has to match its slots 1 to 5. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_rank, and every bind overload ends in the
 * base bind with that id. The shorter overloads supply DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_rank layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemRankBinding extends ViewDataBinding {

  /**
   * Filled from slot 1, the view with R.id.icon_view.
   */
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView moreImage;

  /**
   * Filled from slot 3, the view with R.id.name_text.
   */
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView timeText;


  /**
   * Views arrive by position, so swapping two arguments of the same type, such as sizeText and
   * timeText, would still compile and wire the wrong view.
   */
  public ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView,
      AppCompatImageView moreImage,
      AppCompatTextView nameText,
      AppCompatTextView sizeText,
      AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to R.layout.item_rank; the generic argument types the result, so no cast is
    // needed.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and its root layout params from XML are not
    // applied.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }

  public static ItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding for R.layout.item_rank.
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }
}
