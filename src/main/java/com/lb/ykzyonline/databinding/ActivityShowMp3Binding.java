/*
 * Gives typed access to four views of the activity_show_mp3 layout: a progress bar, a title bar
 * and two text views. Callers get an instance by inflating the layout or by binding a view already
 * inflated from it. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which name R.layout.activity_show_mp3.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import com.hjq.bar.TitleBar;

import com.zj.tiankong.R;

/**
 * Binding for the activity_show_mp3 layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityShowMp3Binding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvTotal;


  /**
   * Arguments arrive in the order ActivityShowMp3BindingImpl reads them from slots 1 to 4.
   * Swapping two of the same type, such as tvCurrent and tvTotal, would compile but bind the wrong
   * views.
   */
  public ActivityShowMp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TitleBar titleBar,
      AppCompatTextView tvCurrent,
      AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMp3Binding>inflateInternal(inflater, R.layout.activity_show_mp3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityShowMp3Binding>inflateInternal(inflater, R.layout.activity_show_mp3, null, false, component);
  }

  public static ActivityShowMp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMp3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_show_mp3 layout for the cast to hold.
    return (ActivityShowMp3Binding)bind(component, view, R.layout.activity_show_mp3);
  }
}
