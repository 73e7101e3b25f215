/*
 * Declares the four typed views of activity_school_list (a title bar, two image views and a
 * LinearLayoutCompat) and static inflate methods. Those methods build the binding through
 * ViewDataBinding with the default component.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zj.tiankong.R;

public abstract class ActivitySchoolListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final AppCompatImageView signImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView topImg;

  /**
   * Two arguments share AppCompatImageView, so the subclass must keep this order or signImg and
   * topImg are swapped without a compile error.
   */
  public ActivitySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat ll1, AppCompatImageView signImg, TitleBar titleBar,
      AppCompatImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.signImg = signImg;
    this.titleBar = titleBar;
    this.topImg = topImg;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places the returned root itself.
    return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, null, false, component);
  }
}
