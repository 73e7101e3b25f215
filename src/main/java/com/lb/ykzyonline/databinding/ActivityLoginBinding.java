/*
 * Gives typed access to fifteen views in the activity_login layout. There are two
 * AppCompatEditText fields, two ImageView, two LinearLayout, one AppCompatTextView, six TextView,
 * one TitleBar and one plain View. Instances come from the inflate overloads or from bind on an
 * existing root. All of them reach ViewDataBinding with R.layout.activity_login, which builds the
 * concrete subclass that passes the views to the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.hjq.bar.TitleBar;

import com.zj.tiankong.R;

/**
 * Binding for the activity_login layout. Its fields follow the ids of the existing Impl, in the order its super call passes them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivYs;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llxieyi;

  @NonNull
  public final AppCompatTextView oneLoginTv;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View view1;


  /**
   * Arguments follow the field order exactly. Six of them are TextView, so two of those swapped
   * would compile and bind the wrong view. view1 is typed only as View, so any widget type at its
   * ID is accepted. _localFieldCount goes on to ViewDataBinding as the number of observed fields.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode,
      AppCompatEditText etPhone,
      ImageView iv1,
      ImageView ivYs,
      LinearLayout llSend,
      LinearLayout llxieyi,
      AppCompatTextView oneLoginTv,
      TextView sendCode,
      TitleBar titleBar,
      TextView tv1,
      TextView tv2,
      TextView tvPhone,
      TextView tvPrivacy,
      TextView tvUser,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.iv1 = iv1;
    this.ivYs = ivYs;
    this.llSend = llSend;
    this.llxieyi = llxieyi;
    this.oneLoginTv = oneLoginTv;
    this.sendCode = sendCode;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.view1 = view1;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. root and attachToRoot decide which parent applies and whether the
    // layout is added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent. The caller must attach getRoot(), and the root's layout
   * parameters are not resolved until then.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_login layout, not a child such as titleBar.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding made for R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
