/*
 * Gives typed access to the pop_flot layout and exposes two image views, closeImage and gifImage,
 * for callers to load or wire up. Each inflate and bind overload ends in ViewDataBinding with the
 * pop_flot layout id. The overloads that take no component argument use DataBindingUtil's default
 * component. PopFlotBindingImpl passes in the two views from mapped slots 1 and 2.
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

import com.zj.tiankong.R;

/**
 * Binding for the pop_flot layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopFlotBinding extends ViewDataBinding {

  /**
   * The subclass takes this view from slot 1 and gifImage from slot 2.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView gifImage;


  /**
   * Both parameters have the same type, so their order alone decides which view lands in which
   * field; it must match the subclass's slot order.
   */
  public PopFlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage,
      AppCompatImageView gifImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // These references are final, so this is their only assignment.
    this.closeImage = closeImage;
    this.gifImage = gifImage;
  }

  @NonNull
  public static PopFlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root also becomes the inflated
    // view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_flot and returns the binding that ViewDataBinding creates for it.
    return ViewDataBinding.<PopFlotBinding>inflateInternal(inflater, R.layout.pop_flot, root, attachToRoot, component);
  }

  @NonNull
  public static PopFlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root stays detached and its layout params are not resolved.
    return ViewDataBinding.<PopFlotBinding>inflateInternal(inflater, R.layout.pop_flot, null, false, component);
  }

  public static PopFlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFlotBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the pop_flot layout id and casts the result to this type.
    return (PopFlotBinding)bind(component, view, R.layout.pop_flot);
  }
}
