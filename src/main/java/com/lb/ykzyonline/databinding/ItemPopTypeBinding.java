/*
 * Gives typed access to the item_pop_type layout. It has no view fields, and only the root is
 * reachable, through the base class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_pop_type, and every bind overload ends in the
 * base bind with the same id. The shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

/**
 * Binding for the item_pop_type layout. It has no views with an ID.
 */
public abstract class ItemPopTypeBinding extends ViewDataBinding {

  /**
   * Only forwards to the base; the subclass passes 0 as the local field count.
   */
  public ItemPopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which makes this the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_pop_type for root; with attachToRoot set to true, the view is also
    // added to root.
    return ViewDataBinding.<ItemPopTypeBinding>inflateInternal(inflater, R.layout.item_pop_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is detached and its root layout params are not applied.
    return ViewDataBinding.<ItemPopTypeBinding>inflateInternal(inflater, R.layout.item_pop_type, null, false, component);
  }

  public static ItemPopTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for R.layout.item_pop_type.
    return (ItemPopTypeBinding)bind(component, view, R.layout.item_pop_type);
  }
}
