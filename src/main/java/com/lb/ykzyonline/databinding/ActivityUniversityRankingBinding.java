/*
 * Gives typed access to jiuMoreLayout, the single LinearLayout with an id in the
 * activity_university_ranking layout. Instances come only from the static inflate and bind
 * methods. All of them pass that layout's id to ViewDataBinding, so the matching subclass gets
 * built. The inflate overloads differ only in whether a parent is supplied and whether the new
 * tree is attached to it.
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

import com.zj.tiankong.R;

/**
 * Binding for the activity_university_ranking layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityUniversityRankingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout jiuMoreLayout;


  /**
   * localFieldCount sizes the base class's table of watched observables. The subclass passes 0, so
   * nothing is watched.
   */
  public ActivityUniversityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout jiuMoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiuMoreLayout = jiuMoreLayout;
  }

  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in DataBindingUtil's default component and then defers to the deprecated
    // overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUniversityRankingBinding>inflateInternal(inflater, R.layout.activity_university_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller decides where the returned root goes, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUniversityRankingBinding>inflateInternal(inflater, R.layout.activity_university_ranking, null, false, component);
  }

  public static ActivityUniversityRankingBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a tree inflated from
    // activity_university_ranking for the cast in the next overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniversityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUniversityRankingBinding)bind(component, view, R.layout.activity_university_ranking);
  }
}
