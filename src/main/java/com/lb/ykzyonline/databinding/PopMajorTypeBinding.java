/*
 * Gives typed access to the pop_major_type layout and exposes one arrow image and two text views,
 * countText and subtitleText, for callers to update. Each static inflate and bind overload ends in
 * ViewDataBinding with the pop_major_type layout id. The overloads without a component argument
 * use DataBindingUtil's default component. PopMajorTypeBindingImpl fills the three final fields
 * once, from mapped slots 1 to 3.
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
 * Binding for the pop_major_type layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopMajorTypeBinding extends ViewDataBinding {

  /**
   * Filled from slot 1; countText comes from slot 2 and subtitleText from slot 3.
   */
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView subtitleText;


  /**
   * The parameter order follows the subclass's slot order. The two text views share a type, so
   * exchanging them would compile but swap count and subtitle.
   */
  public PopMajorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage,
      AppCompatTextView countText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields, assigned only here, so the view references never change afterwards.
    this.arrowImage = arrowImage;
    this.countText = countText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root gives layout params, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_major_type and returns the binding that ViewDataBinding creates.
    return ViewDataBinding.<PopMajorTypeBinding>inflateInternal(inflater, R.layout.pop_major_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<PopMajorTypeBinding>inflateInternal(inflater, R.layout.pop_major_type, null, false, component);
  }

  public static PopMajorTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMajorTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the pop_major_type layout id and casts the result to this type.
    return (PopMajorTypeBinding)bind(component, view, R.layout.pop_major_type);
  }
}
