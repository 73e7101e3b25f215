/*
 * Exposes the two views with an ID in the activity_game_cate layout: a SlidingTabLayout and an
 * androidx ViewPager, the older pager class rather than ViewPager2. Instances come from inflating
 * the layout or binding its existing root. Each overload ends in ViewDataBinding with
 * R.layout.activity_game_cate, and that call builds the concrete subclass that supplies both
 * views.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import com.zj.tiankong.R;

/**
 * Binding for the activity_game_cate layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityGameCateBinding extends ViewDataBinding {

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;


  /**
   * tabLayout comes before viewPager. A subclass must pass them in that order, although the
   * different types would make a swap fail to compile.
   */
  public ActivityGameCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Adds the default DataBindingComponent, which is null unless set.
   */
  @NonNull
  public static ActivityGameCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go through unchanged. Passing true adds the layout to root.
   */
  @NonNull
  @Deprecated
  public static ActivityGameCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCateBinding>inflateInternal(inflater, R.layout.activity_game_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach: the caller places getRoot() and its layout parameters apply only
   * then.
   */
  @NonNull
  @Deprecated
  public static ActivityGameCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCateBinding>inflateInternal(inflater, R.layout.activity_game_cate, null, false, component);
  }

  public static ActivityGameCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_game_cate layout for the cast result to match.
   */
  @Deprecated
  public static ActivityGameCateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameCateBinding)bind(component, view, R.layout.activity_game_cate);
  }
}
