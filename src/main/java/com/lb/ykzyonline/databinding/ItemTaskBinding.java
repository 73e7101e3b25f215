/*
 * Holds typed references to the five ID'd views of the item_task layout: two image views, a
 * progress bar and two text views. Each inflate or bind overload without a component argument
 * forwards the default component from DataBindingUtil to the overload that takes one. That
 * overload inflates item_task, or binds an existing view, through ViewDataBinding. The subclass
 * sets the fields once in the constructor, and they do not change after that.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the item_task layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnToggle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;


  /**
   * The view arguments must arrive in field order. The implementing subclass supplies them from
   * the slots it mapped.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnToggle,
      AppCompatImageView ivLogo,
      ProgressBar progressBar,
      AppCompatTextView tvInfo,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggle = btnToggle;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) takes its layout parameters from parent but does
    // not attach the item, which leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters until the caller adds it to a container.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_task, since the base bind chooses the binding by
    // that layout id.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
