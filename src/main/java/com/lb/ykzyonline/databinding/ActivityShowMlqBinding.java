/*
 * Exposes the player view of the activity_show_mlq layout and gives static ways to get a binding
 * for it. Each inflate overload without a component fills in DataBindingUtil's default component
 * and calls its deprecated twin, which inflates R.layout.activity_show_mlq through
 * inflateInternal. bind does the same for a view already inflated from that layout.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.zj.tiankong.R;

/**
 * Binding for the activity_show_mlq layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityShowMlqBinding extends ViewDataBinding {

  @NonNull
  public final StyledPlayerView playerView;


  /**
   * Only stores the view it is given; ActivityShowMlqBindingImpl passes slot 1 of its mapped array
   * here.
   */
  public ActivityShowMlqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityShowMlqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMlqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMlqBinding>inflateInternal(inflater, R.layout.activity_show_mlq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowMlqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMlqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to
    // anything and the caller must add it.
    return ViewDataBinding.<ActivityShowMlqBinding>inflateInternal(inflater, R.layout.activity_show_mlq, null, false, component);
  }

  public static ActivityShowMlqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMlqBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_show_mlq layout.
    return (ActivityShowMlqBinding)bind(component, view, R.layout.activity_show_mlq);
  }
}
