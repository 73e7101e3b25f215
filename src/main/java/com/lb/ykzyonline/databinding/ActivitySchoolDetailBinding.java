/*
 * Declares typed references to the views of activity_school_detail and static methods that inflate
 * the layout. The one-argument inflate fetches the default binding component and passes it to the
 * two-argument form. That form lets ViewDataBinding inflate the layout and return the concrete
 * binding, whose constructor fills every final field once. Callers then read views straight from
 * the fields; no variables are declared.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lb.basemodel.weiget.LabelsView;
import com.youth.banner.Banner;
import com.zj.tiankong.R;

public abstract class ActivitySchoolDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView boshi;

  @NonNull
  public final LinearLayoutCompat bottomCl;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final LinearLayoutCompat followll;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final AppCompatTextView idTvInfo;

  @NonNull
  public final AppCompatTextView idTvTitle;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatTextView lishuyu;

  @NonNull
  public final LabelsView schoolLable;

  @NonNull
  public final AppCompatImageView schoolLogo;

  @NonNull
  public final AppCompatTextView schoolName;

  @NonNull
  public final AppCompatTextView shuoshi;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Each view argument is stored as given, and the NonNull annotations are not checked at runtime,
   * so a null goes straight into its field. Parameters are listed alphabetically by field name,
   * and the subclass must pass views in exactly this order. Eleven are AppCompatTextView and five
   * are ConstraintLayout, so swapping two of them still compiles but wires a field to the wrong
   * view.
   */
  public ActivitySchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, AppCompatTextView boshi,
      LinearLayoutCompat bottomCl, ConstraintLayout cl3, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, LinearLayoutCompat followll, Toolbar idToolbar,
      AppCompatTextView idTvInfo, AppCompatTextView idTvTitle, AppCompatImageView iv1,
      AppCompatTextView lishuyu, LabelsView schoolLable, AppCompatImageView schoolLogo,
      AppCompatTextView schoolName, AppCompatTextView shuoshi, SlidingTabLayout tabs,
      AppCompatTextView time, CollapsingToolbarLayout toolbarLayout, AppCompatTextView tv2,
      AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tv5, View view1,
      ViewPager viewPage) {
    // The local field count tells the base class how many observable fields it tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.boshi = boshi;
    this.bottomCl = bottomCl;
    this.cl3 = cl3;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.followll = followll;
    this.idToolbar = idToolbar;
    this.idTvInfo = idTvInfo;
    this.idTvTitle = idTvTitle;
    this.iv1 = iv1;
    this.lishuyu = lishuyu;
    this.schoolLable = schoolLable;
    this.schoolLogo = schoolLogo;
    this.schoolName = schoolName;
    this.shuoshi = shuoshi;
    this.tabs = tabs;
    this.time = time;
    this.toolbarLayout = toolbarLayout;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.view1 = view1;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the one-argument inflate still routes through it.
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the inflated tree belongs to no view
    // group. The caller must place the root itself, for example with setContentView.
    return ViewDataBinding.<ActivitySchoolDetailBinding>inflateInternal(inflater, R.layout.activity_school_detail, null, false, component);
  }
}
