/*
 * Exposes the sixteen id-bearing views of the activity_vip layout as final fields: four image
 * views, three LinearLayouts, a ProgressBar, a RecyclerView, a RelativeLayout and six text views.
 * The constructor stores the views its subclass passes in. The static inflate and bind methods are
 * the way callers obtain an instance, and each of them passes the activity_vip layout id to
 * ViewDataBinding. The non-deprecated overloads differ from the deprecated ones only in filling in
 * DataBindingUtil's default component.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * Binding for the activity_vip layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView headImg;

  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivPrivate;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvStatement;

  @NonNull
  public final AppCompatTextView tvUsed;

  @NonNull
  public final AppCompatTextView tvVipState;

  @NonNull
  public final AppCompatTextView vipTvTxt;


  /**
   * The parameters are positional. Runs of the same type, such as four AppCompatImageViews, three
   * LinearLayouts and six AppCompatTextViews, let a swapped argument compile and run with the
   * wrong view in a field.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headImg,
      AppCompatImageView ivAlipay,
      AppCompatImageView ivPrivate,
      AppCompatImageView ivWechat,
      LinearLayout llAlipay,
      LinearLayout llPay,
      LinearLayout llWechat,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      RelativeLayout rlPrivate,
      AppCompatTextView tvDesc,
      AppCompatTextView tvPay,
      AppCompatTextView tvStatement,
      AppCompatTextView tvUsed,
      AppCompatTextView tvVipState,
      AppCompatTextView vipTvTxt) {
    // The base constructor receives the local field count. The subclass passes 0, so no observable
    // is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.ivAlipay = ivAlipay;
    this.ivPrivate = ivPrivate;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llPay = llPay;
    this.llWechat = llWechat;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlPrivate = rlPrivate;
    this.tvDesc = tvDesc;
    this.tvPay = tvPay;
    this.tvStatement = tvStatement;
    this.tvUsed = tvUsed;
    this.tvVipState = tvVipState;
    this.vipTvTxt = vipTvTxt;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only resolves the top
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vip and returns the binding registered for that layout id,
    // cast to this type.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the top view's layout_ attributes are ignored until a caller attaches it
    // with parameters of its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, so the cast holds only for a tree
    // inflated from activity_vip.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
