/*
 * Declares the item_drama_sel binding, which exposes no view fields, together with factories that
 * inflate the layout or bind an existing view through the default data binding component.
 * Overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * overloads that take one.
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
 * Binding for the item_drama_sel layout. It has no views with an ID.
 */
public abstract class ItemDramaSelBinding extends ViewDataBinding {

  /**
   * Only the base fields are set, so callers reach the layout's views through getRoot().
   */
  public ItemDramaSelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDramaSelBinding>inflateInternal(inflater, R.layout.item_drama_sel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, to be attached by the
    // caller.
    return ViewDataBinding.<ItemDramaSelBinding>inflateInternal(inflater, R.layout.item_drama_sel, null, false, component);
  }

  public static ItemDramaSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaSelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for R.layout.item_drama_sel from the given view.
    return (ItemDramaSelBinding)bind(component, view, R.layout.item_drama_sel);
  }
}
