/*
 * Gives typed access to the five text views with ids in the activity_story layout, btnCategory
 * through btnShelf. Instances come from inflating R.layout.activity_story or from binding an
 * already inflated root. The short overloads supply DataBindingUtil's default component and
 * delegate to deprecated overloads that call ViewDataBinding's inflateInternal or bind.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the activity_story layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityStoryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnCategory;

  @NonNull
  public final AppCompatTextView btnHistory;

  @NonNull
  public final AppCompatTextView btnHome;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnShelf;


  /**
   * All five arguments are AppCompatTextView, so only position decides which field gets which
   * view. ActivityStoryBindingImpl passes slots 1 to 5 in id order, with btn_category first and
   * btn_shelf last.
   */
  public ActivityStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCategory,
      AppCompatTextView btnHistory,
      AppCompatTextView btnHome,
      AppCompatTextView btnSearch,
      AppCompatTextView btnShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.btnHistory = btnHistory;
    this.btnHome = btnHome;
    this.btnSearch = btnSearch;
    this.btnShelf = btnShelf;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, null, false, component);
  }

  public static ActivityStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an inflated activity_story layout.
    return (ActivityStoryBinding)bind(component, view, R.layout.activity_story);
  }
}
