/*
 * Gives typed access to the four views of pop_open_pc: one close image and three text views, each
 * held in a final field that only the constructor sets. Every inflate overload ends in
 * inflateInternal with R.layout.pop_open_pc. Both bind overloads pass an existing view to
 * ViewDataBinding.bind with that same layout id. The overloads that take no component fill it with
 * DataBindingUtil.getDefaultComponent(), so callers use inflate for a new view tree and bind for a
 * tree inflated earlier.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the pop_open_pc layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopOpenPcBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDownMlq;

  @NonNull
  public final AppCompatTextView tvMlqVideo;

  @NonNull
  public final AppCompatTextView tvOpen;


  /**
   * Views arrive by position and are stored in the same order, so a subclass must pass them as
   * ivClose, tvDownMlq, tvMlqVideo, tvOpen; swapping two text views still compiles.
   */
  public PopOpenPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      AppCompatTextView tvDownMlq,
      AppCompatTextView tvMlqVideo,
      AppCompatTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDownMlq = tvDownMlq;
    this.tvMlqVideo = tvMlqVideo;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopOpenPcBinding>inflateInternal(inflater, R.layout.pop_open_pc, root, attachToRoot, component);
  }

  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopOpenPcBinding>inflateInternal(inflater, R.layout.pop_open_pc, null, false, component);
  }

  public static PopOpenPcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOpenPcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build over the given view, so the view must
    // be the root of a pop_open_pc tree.
    return (PopOpenPcBinding)bind(component, view, R.layout.pop_open_pc);
  }
}
