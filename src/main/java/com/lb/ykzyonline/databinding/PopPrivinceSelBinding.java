/*
 * Gives typed access to the two views of pop_privince_sel: a close image and the RecyclerView
 * rvCity, each held in a final field that only the constructor sets. The inflate overloads differ
 * only in whether a parent and a component are given. Missing components become
 * DataBindingUtil.getDefaultComponent(), and every path reaches inflateInternal with
 * R.layout.pop_privince_sel. The bind overloads wrap a view tree that already holds this layout
 * instead of inflating a new one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * Binding for the pop_privince_sel layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopPrivinceSelBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCity;


  /**
   * The image view comes first and the RecyclerView second, matching the field order the subclass
   * relies on.
   */
  public PopPrivinceSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCity = rvCity;
  }

  @NonNull
  public static PopPrivinceSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivinceSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPrivinceSelBinding>inflateInternal(inflater, R.layout.pop_privince_sel, root, attachToRoot, component);
  }

  @NonNull
  public static PopPrivinceSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivinceSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root attributes get no LayoutParams until the view is
    // added to a container.
    return ViewDataBinding.<PopPrivinceSelBinding>inflateInternal(inflater, R.layout.pop_privince_sel, null, false, component);
  }

  public static PopPrivinceSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPrivinceSelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, so the view should come from
    // pop_privince_sel.
    return (PopPrivinceSelBinding)bind(component, view, R.layout.pop_privince_sel);
  }
}
