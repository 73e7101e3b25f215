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
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * Binding for the activity_down_link_deal layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityDownLinkDealBinding extends ViewDataBinding {

  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final AppCompatImageView f;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final RecyclerView l;

  @NonNull
  public final RecyclerView m;

  @NonNull
  public final AppCompatTextView o;

  @NonNull
  public final AppCompatTextView p;

  @NonNull
  public final AppCompatTextView q;

  @NonNull
  public final AppCompatTextView r;

  @NonNull
  public final AppCompatTextView s;

  @NonNull
  public final AppCompatTextView v;

  @NonNull
  public final AppCompatTextView w;

  @NonNull
  public final AppCompatTextView x;


  public ActivityDownLinkDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      View b,
      View c,
      AppCompatImageView e,
      AppCompatImageView f,
      View i,
      View j,
      View k,
      RecyclerView l,
      RecyclerView m,
      AppCompatTextView o,
      AppCompatTextView p,
      AppCompatTextView q,
      AppCompatTextView r,
      AppCompatTextView s,
      AppCompatTextView v,
      AppCompatTextView w,
      AppCompatTextView x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.v = v;
    this.w = w;
    this.x = x;
  }

  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownLinkDealBinding>inflateInternal(inflater, R.layout.activity_down_link_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownLinkDealBinding>inflateInternal(inflater, R.layout.activity_down_link_deal, null, false, component);
  }

  public static ActivityDownLinkDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownLinkDealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownLinkDealBinding)bind(component, view, R.layout.activity_down_link_deal);
  }
}
