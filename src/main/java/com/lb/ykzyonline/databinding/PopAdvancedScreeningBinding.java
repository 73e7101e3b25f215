/*
 * Gives typed access to the pop_advanced_screening layout, which exposes no child view fields.
 * Callers either inflate the layout or bind an already inflated root, and every overload ends in a
 * ViewDataBinding call with this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component. PopAdvancedScreeningBindingImpl supplies the dirty-flag
 * logic that these methods return.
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
 * Binding for the pop_advanced_screening layout. It has no views with an ID.
 */
public abstract class PopAdvancedScreeningBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; the subclass passes a local field count of 0 because this
   * layout observes nothing.
   */
  public PopAdvancedScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopAdvancedScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this form and the four-argument form give the same binding.
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAdvancedScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAdvancedScreeningBinding>inflateInternal(inflater, R.layout.pop_advanced_screening, root, attachToRoot, component);
  }

  @NonNull
  public static PopAdvancedScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAdvancedScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root keeps no layout params from a
    // parent until the caller attaches it.
    return ViewDataBinding.<PopAdvancedScreeningBinding>inflateInternal(inflater, R.layout.pop_advanced_screening, null, false, component);
  }

  public static PopAdvancedScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAdvancedScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against the pop_advanced_screening layout id, then narrows the
    // result to this type.
    return (PopAdvancedScreeningBinding)bind(component, view, R.layout.pop_advanced_screening);
  }
}
