/*
 * Gives typed access to the eleven views of pop_select, each held in a final field that only the
 * constructor sets. The views are a ConstraintLayout, three image views, a LinearLayout, a
 * RelativeLayout and five text views. Every inflate path ends in inflateInternal with
 * R.layout.pop_select; a missing component becomes DataBindingUtil.getDefaultComponent(). The bind
 * overloads build the same binding over a view tree that already contains this layout.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zj.tiankong.R;

/**
 * Binding for the pop_select layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopSelectBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout lineDown;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final AppCompatTextView tvDownInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUrl;


  /**
   * The parameter order is the contract with the subclass. The three image views and the five text
   * views each share a type, so a swap among ivAnimation, ivClose and ivIcon, or among the tv
   * fields, compiles and misassigns views.
   */
  public PopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip,
      AppCompatImageView ivAnimation,
      AppCompatImageView ivClose,
      AppCompatImageView ivIcon,
      LinearLayout lineDown,
      RelativeLayout rlSpeed,
      AppCompatTextView tvDownInfo,
      AppCompatTextView tvName,
      AppCompatTextView tvSize,
      AppCompatTextView tvTime,
      AppCompatTextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.lineDown = lineDown;
    this.rlSpeed = rlSpeed;
    this.tvDownInfo = tvDownInfo;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout becomes a child of root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopSelectBinding>inflateInternal(inflater, R.layout.pop_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes stay unresolved until the caller adds the
    // view to a container.
    return ViewDataBinding.<PopSelectBinding>inflateInternal(inflater, R.layout.pop_select, null, false, component);
  }

  public static PopSelectBinding bind(@NonNull View view) {
    // The default component applies when the caller has no binding component of its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library creating a pop_select binding for this layout id, so the
    // view must be the root of that layout.
    return (PopSelectBinding)bind(component, view, R.layout.pop_select);
  }
}
