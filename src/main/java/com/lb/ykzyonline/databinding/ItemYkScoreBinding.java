/*
 * Wraps the item_yk_score layout, which has no ID'd views, so the binding carries only its root
 * view. The inflate and bind overloads without a component argument pass the default component
 * from DataBindingUtil to the overloads that take one, and those inflate or bind through
 * ViewDataBinding.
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
 * Binding for the item_yk_score layout. It has no views with an ID.
 */
public abstract class ItemYkScoreBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, because the layout has no ID'd children.
   */
  public ItemYkScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemYkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) takes its layout parameters from parent and leaves
    // the view detached for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYkScoreBinding>inflateInternal(inflater, R.layout.item_yk_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYkScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no container layout parameters.
    return ViewDataBinding.<ItemYkScoreBinding>inflateInternal(inflater, R.layout.item_yk_score, null, false, component);
  }

  public static ItemYkScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYkScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_yk_score, because the base bind chooses
    // the binding by that layout id.
    return (ItemYkScoreBinding)bind(component, view, R.layout.item_yk_score);
  }
}
