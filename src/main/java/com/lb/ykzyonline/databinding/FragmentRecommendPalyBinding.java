/*
 * Holds nine views from the fragment_recommend_paly layout: one FrameLayout, one
 * AppCompatImageView, three LinearLayouts and four AppCompatTextViews. The static factories
 * resolve to ViewDataBinding calls with R.layout.fragment_recommend_paly, the non-deprecated ones
 * first filling in DataBindingUtil's default component. The mapper then creates the concrete
 * subclass, which passes all nine views to the constructor in a fixed order.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the fragment_recommend_paly layout. Its views with an ID are the ones its callers read.
 */
public abstract class FragmentRecommendPalyBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayout llChase;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llToDetail;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTitle;


  /**
   * Views arrive positionally, so a subclass must pass them in exactly this order; swapping two
   * arguments of the same type, such as two of the four text views or two of the three
   * LinearLayouts, compiles but binds each field to the wrong view.
   */
  public FragmentRecommendPalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      AppCompatImageView ivBackground,
      LinearLayout llChase,
      LinearLayout llFirst,
      LinearLayout llToDetail,
      AppCompatTextView tvDesc,
      AppCompatTextView tvMoney,
      AppCompatTextView tvState,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBackground = ivBackground;
    this.llChase = llChase;
    this.llFirst = llFirst;
    this.llToDetail = llToDetail;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendPalyBinding>inflateInternal(inflater, R.layout.fragment_recommend_paly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout attributes are not turned
    // into LayoutParams until the caller attaches the view.
    return ViewDataBinding.<FragmentRecommendPalyBinding>inflateInternal(inflater, R.layout.fragment_recommend_paly, null, false, component);
  }

  public static FragmentRecommendPalyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendPalyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_recommend_paly layout; the library result
    // is cast to this type.
    return (FragmentRecommendPalyBinding)bind(component, view, R.layout.fragment_recommend_paly);
  }
}
