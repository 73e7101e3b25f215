/*
 * Gives typed access to seven views with ids in the activity_synthesize_score layout: two edit
 * texts, a relative layout, two text views and two recycler views. The static inflate overloads
 * fill in DataBindingUtil's default component when none is passed and inflate
 * R.layout.activity_synthesize_score through ViewDataBinding's inflateInternal. bind wraps a view
 * already inflated from that layout, and the constructor only stores the views it is handed.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * Binding for the activity_synthesize_score layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivitySynthesizeScoreBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText editGao;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final AppCompatEditText editTong;

  @NonNull
  public final AppCompatTextView editTv;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final RecyclerView rvXiao;

  @NonNull
  public final AppCompatTextView saveTv;


  /**
   * Arguments must come in this order. editGao and editTong share AppCompatEditText, editTv and
   * saveTv share AppCompatTextView, and rvProvince and rvXiao share RecyclerView, so a swap within
   * a pair compiles but binds the wrong view.
   */
  public ActivitySynthesizeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editGao,
      RelativeLayout editRl,
      AppCompatEditText editTong,
      AppCompatTextView editTv,
      RecyclerView rvProvince,
      RecyclerView rvXiao,
      AppCompatTextView saveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGao = editGao;
    this.editRl = editRl;
    this.editTong = editTong;
    this.editTv = editTv;
    this.rvProvince = rvProvince;
    this.rvXiao = rvXiao;
    this.saveTv = saveTv;
  }

  @NonNull
  public static ActivitySynthesizeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynthesizeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent and attachToRoot it is given, unlike the two-argument overload, which passes
    // null and false.
    return ViewDataBinding.<ActivitySynthesizeScoreBinding>inflateInternal(inflater, R.layout.activity_synthesize_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySynthesizeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynthesizeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, since no parent is passed.
    return ViewDataBinding.<ActivitySynthesizeScoreBinding>inflateInternal(inflater, R.layout.activity_synthesize_score, null, false, component);
  }

  public static ActivitySynthesizeScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySynthesizeScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_synthesize_score layout.
    return (ActivitySynthesizeScoreBinding)bind(component, view, R.layout.activity_synthesize_score);
  }
}
