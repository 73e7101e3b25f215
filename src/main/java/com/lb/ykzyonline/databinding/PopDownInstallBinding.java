/*
 * Gives typed access to the pop_down_install layout and exposes its two text views, cancelText and
 * openText, for callers to wire up. Each static inflate and bind overload ends in ViewDataBinding
 * with the pop_down_install layout id. The overloads that take no component argument pass
 * DataBindingUtil's default component instead. PopDownInstallBindingImpl fills the two view fields
 * from mapped slots 1 and 2 through this type's constructor.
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

import com.zj.tiankong.R;

/**
 * Binding for the pop_down_install layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopDownInstallBinding extends ViewDataBinding {

  /**
   * The subclass reads this view from slot 1 and openText from slot 2.
   */
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView openText;


  /**
   * The parameter order matches the subclass's slot order; the two arguments have the same type,
   * so swapping them would compile but exchange the views.
   */
  public PopDownInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelText,
      AppCompatTextView openText) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are final and are assigned only here, so they cannot be changed after construction.
    this.cancelText = cancelText;
    this.openText = openText;
  }

  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root provides layout params, and attachToRoot controls
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_down_install and returns the binding that ViewDataBinding builds for it.
    return ViewDataBinding.<PopDownInstallBinding>inflateInternal(inflater, R.layout.pop_down_install, root, attachToRoot, component);
  }

  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root stays detached and keeps no parent layout params.
    return ViewDataBinding.<PopDownInstallBinding>inflateInternal(inflater, R.layout.pop_down_install, null, false, component);
  }

  public static PopDownInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDownInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the pop_down_install id, and the result is then cast to this type.
    return (PopDownInstallBinding)bind(component, view, R.layout.pop_down_install);
  }
}
