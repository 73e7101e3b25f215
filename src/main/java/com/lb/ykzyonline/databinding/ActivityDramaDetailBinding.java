/*
 * Gives typed access to the seven views with an ID in the activity_drama_detail layout, and the
 * ways to get one: inflating the layout or binding a root view that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_drama_detail,
 * and that call builds the concrete subclass that finds the views. The fields are final and set
 * once in the constructor. Layout and view IDs come from the R class of com.zj.tiankong, not from
 * this package.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.zj.tiankong.R;

/**
 * Binding for the activity_drama_detail layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityDramaDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatTextView dramaNameText;

  @NonNull
  public final AppCompatTextView episodeText;

  @NonNull
  public final AppCompatTextView gatherButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout widgetContainer;


  /**
   * Takes the views in the same order as the fields, so a subclass must pass them in exactly this
   * order. Swapping two views of the same type, such as two AppCompatTextView arguments, would
   * still compile but would bind the wrong widget. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  public ActivityDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backButton,
      AppCompatTextView dramaNameText,
      AppCompatTextView episodeText,
      AppCompatTextView gatherButton,
      AppCompatTextView titleText,
      ViewPager2 viewPager,
      FrameLayout widgetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dramaNameText = dramaNameText;
    this.episodeText = episodeText;
    this.gatherButton = gatherButton;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.widgetContainer = widgetContainer;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
   * set.
   */
  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through. With attachToRoot true, the new layout is
    // added to root.
    return ViewDataBinding.<ActivityDramaDetailBinding>inflateInternal(inflater, R.layout.activity_drama_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters are not resolved
   * against a container. The caller then places binding.getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaDetailBinding>inflateInternal(inflater, R.layout.activity_drama_detail, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_drama_detail layout, not one of its children.
   */
  public static ActivityDramaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDramaDetailBinding)bind(component, view, R.layout.activity_drama_detail);
  }
}
