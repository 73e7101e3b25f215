/*
 * Holds typed references to the five ID'd views of the item_transfer layout: one image view and
 * four text views. The component-free inflate and bind overloads pass the default component from
 * DataBindingUtil to the overloads that take one. Those inflate item_transfer, or bind an existing
 * view, through ViewDataBinding. The subclass fills the fields once in the constructor, and
 * callers then read them directly.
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
 * Binding for the item_transfer layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemTransferBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView downView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView sizeView;

  @NonNull
  public final AppCompatTextView timeView;


  /**
   * The arguments follow field order. The implementing subclass passes them from its mapped slots
   * 1 to 5.
   */
  public ItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView downView,
      AppCompatImageView iconView,
      AppCompatTextView nameView,
      AppCompatTextView sizeView,
      AppCompatTextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downView = downView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.sizeView = sizeView;
    this.timeView = timeView;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) takes its layout parameters from parent while
    // leaving the item detached, so the caller decides when to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferBinding>inflateInternal(inflater, R.layout.item_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root receives no layout parameters from any container.
    return ViewDataBinding.<ItemTransferBinding>inflateInternal(inflater, R.layout.item_transfer, null, false, component);
  }

  public static ItemTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_transfer, because the base bind picks the
    // binding class by that layout id.
    return (ItemTransferBinding)bind(component, view, R.layout.item_transfer);
  }
}
