/*
 * Gives typed access to the pop_log_off layout and exposes its two text views, agreeText and
 * cancelText, for callers to attach click handling. Each inflate and bind overload ends in
 * ViewDataBinding with the pop_log_off layout id. The overloads that take no component argument
 * substitute DataBindingUtil's default. PopLogOffBindingImpl fills the two fields from mapped
 * slots 1 and 2.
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
 * Binding for the pop_log_off layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopLogOffBinding extends ViewDataBinding {

  /**
   * The subclass reads this view from slot 1 and cancelText from slot 2.
   */
  @NonNull
  public final AppCompatTextView agreeText;

  @NonNull
  public final AppCompatTextView cancelText;


  /**
   * The two arguments share a type, so their order must match the subclass's slots; if they were
   * swapped, agree and cancel would be exchanged without any error.
   */
  public PopLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agreeText,
      AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    // These fields are final and set only here, so they stay fixed for the life of the binding.
    this.agreeText = agreeText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot chooses whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_log_off and returns the binding that ViewDataBinding builds.
    return ViewDataBinding.<PopLogOffBinding>inflateInternal(inflater, R.layout.pop_log_off, root, attachToRoot, component);
  }

  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<PopLogOffBinding>inflateInternal(inflater, R.layout.pop_log_off, null, false, component);
  }

  public static PopLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the pop_log_off layout id as the key, then narrows the result to this type.
    return (PopLogOffBinding)bind(component, view, R.layout.pop_log_off);
  }
}
