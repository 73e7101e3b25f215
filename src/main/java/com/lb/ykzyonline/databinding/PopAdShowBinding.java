/*
 * Holds typed references to the two ID'd image views of the pop_ad_show layout, closeIcon and
 * gifIcon. The overloads without a component argument pass the default component from
 * DataBindingUtil to the overloads that take one. Those inflate pop_ad_show, or bind an existing
 * view, through ViewDataBinding. Both fields are final and set once in the constructor.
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
 * Binding for the pop_ad_show layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopAdShowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView gifIcon;


  /**
   * closeIcon comes before gifIcon, matching slots 1 and 2 of the implementing subclass.
   */
  public PopAdShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon,
      AppCompatImageView gifIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.gifIcon = gifIcon;
  }

  @NonNull
  public static PopAdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) takes its layout parameters from parent but does
    // not attach the view, which leaves that step to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAdShowBinding>inflateInternal(inflater, R.layout.pop_ad_show, root, attachToRoot, component);
  }

  @NonNull
  public static PopAdShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return ViewDataBinding.<PopAdShowBinding>inflateInternal(inflater, R.layout.pop_ad_show, null, false, component);
  }

  public static PopAdShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAdShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from pop_ad_show, because the base bind picks
    // the binding by that layout id.
    return (PopAdShowBinding)bind(component, view, R.layout.pop_ad_show);
  }
}
