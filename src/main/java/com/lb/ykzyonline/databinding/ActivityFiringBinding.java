/*
 * Provides inflate and bind entry points for the activity_firing layout. The binding carries no
 * view fields. Every overload resolves to ViewDataBinding with R.layout.activity_firing, and that
 * call builds the concrete subclass. Callers only need getRoot() from the result.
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
 * Binding for the activity_firing layout (the launch screen). It has no views with an ID.
 */
public abstract class ActivityFiringBinding extends ViewDataBinding {

  /**
   * Takes no views, only the component, root and local field count, which are passed straight to
   * ViewDataBinding.
   */
  public ActivityFiringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the default DataBindingComponent, which may be null.
   */
  @NonNull
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFiringBinding>inflateInternal(inflater, R.layout.activity_firing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the root's layout parameters go unresolved until the caller
   * places getRoot().
   */
  @NonNull
  @Deprecated
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFiringBinding>inflateInternal(inflater, R.layout.activity_firing, null, false, component);
  }

  public static ActivityFiringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an existing activity_firing root. view should be that root, not a
   * child.
   */
  @Deprecated
  public static ActivityFiringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFiringBinding)bind(component, view, R.layout.activity_firing);
  }
}
