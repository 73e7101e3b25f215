/*
 * Wraps the activity_file_picker layout, where the only view exposed by ID is okButton, an
 * AppCompatTextView. Callers either inflate the layout through one of the inflate overloads or
 * wrap an existing root with bind. Every path ends in ViewDataBinding with
 * R.layout.activity_file_picker, and that call builds the concrete subclass and passes it the
 * view.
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
 * Binding for the activity_file_picker layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityFilePickerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView okButton;


  /**
   * okButton is the single view argument, stored once and never reassigned.
   */
  public ActivityFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  /**
   * Passes the default DataBindingComponent along, which is null unless one was set.
   */
  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root means there is no parent to resolve layout parameters against or to attach to.
   */
  @NonNull
  @Deprecated
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilePickerBinding>inflateInternal(inflater, R.layout.activity_file_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent. The caller must attach getRoot(), for example through
   * setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilePickerBinding>inflateInternal(inflater, R.layout.activity_file_picker, null, false, component);
  }

  public static ActivityFilePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of an inflated activity_file_picker layout.
   */
  @Deprecated
  public static ActivityFilePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilePickerBinding)bind(component, view, R.layout.activity_file_picker);
  }
}
