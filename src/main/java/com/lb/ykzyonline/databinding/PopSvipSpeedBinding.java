/*
 * Gives typed access to the twenty-one views of pop_svip_speed. They are one ConstraintLayout,
 * seven image views, five LinearLayoutCompat containers, two RelativeLayouts and six text views.
 * Each view is held in a final field that only the constructor sets, in parameter order. The
 * inflate overloads fill a missing component with DataBindingUtil.getDefaultComponent() and all
 * reach inflateInternal with R.layout.pop_svip_speed. The bind overloads build the same binding
 * over an already inflated view.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zj.tiankong.R;

/**
 * Binding for the pop_svip_speed layout. Its fields follow the ids of the existing Impl, in the order its super call passes them.
 */
public abstract class PopSvipSpeedBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final AppCompatImageView idIvPrivate;

  @NonNull
  public final LinearLayoutCompat idLlXy;

  @NonNull
  public final RelativeLayout idRlPrivate;

  @NonNull
  public final AppCompatTextView idVipTvTxt;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMoney;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat llAlipay;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final LinearLayoutCompat llWechat;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvmillisecond;

  @NonNull
  public final AppCompatTextView tvminute;

  @NonNull
  public final AppCompatTextView tvsecond;


  /**
   * All twenty-one views are passed by position. Several share a type: seven AppCompatImageViews,
   * five LinearLayoutCompats, six AppCompatTextViews and two RelativeLayouts. Swapping, for
   * example, ivAlipay and ivWechat, or tvminute and tvsecond, compiles without error and wires the
   * wrong views, so the argument order must match the field order.
   */
  public PopSvipSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPay,
      AppCompatImageView idIvPrivate,
      LinearLayoutCompat idLlXy,
      RelativeLayout idRlPrivate,
      AppCompatTextView idVipTvTxt,
      AppCompatImageView imgBg,
      AppCompatImageView ivAlipay,
      AppCompatImageView ivAnimation,
      AppCompatImageView ivClose,
      AppCompatImageView ivMoney,
      AppCompatImageView ivWechat,
      LinearLayoutCompat linear,
      LinearLayoutCompat llAlipay,
      LinearLayoutCompat llPay,
      LinearLayoutCompat llWechat,
      RelativeLayout rlSpeed,
      AppCompatTextView tvMoney,
      AppCompatTextView tvName,
      AppCompatTextView tvmillisecond,
      AppCompatTextView tvminute,
      AppCompatTextView tvsecond) {
    // The local field count comes from the subclass and tells the base class how many observed
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.idIvPrivate = idIvPrivate;
    this.idLlXy = idLlXy;
    this.idRlPrivate = idRlPrivate;
    this.idVipTvTxt = idVipTvTxt;
    this.imgBg = imgBg;
    this.ivAlipay = ivAlipay;
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.ivMoney = ivMoney;
    this.ivWechat = ivWechat;
    this.linear = linear;
    this.llAlipay = llAlipay;
    this.llPay = llPay;
    this.llWechat = llWechat;
    this.rlSpeed = rlSpeed;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvmillisecond = tvmillisecond;
    this.tvminute = tvminute;
    this.tvsecond = tvsecond;
  }

  @NonNull
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<PopSvipSpeedBinding>inflateInternal(inflater, R.layout.pop_svip_speed, root, attachToRoot, component);
  }

  @NonNull
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's root attributes are not turned into LayoutParams until the
    // view is placed in a container.
    return ViewDataBinding.<PopSvipSpeedBinding>inflateInternal(inflater, R.layout.pop_svip_speed, null, false, component);
  }

  public static PopSvipSpeedBinding bind(@NonNull View view) {
    // Uses the default component when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSvipSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, so the view must be the root of a
    // pop_svip_speed tree, or the result cannot be this type.
    return (PopSvipSpeedBinding)bind(component, view, R.layout.pop_svip_speed);
  }
}
