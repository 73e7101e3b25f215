/*
 * Exposes the five id-bearing views of the activity_zip_pick layout as final fields: two
 * AppCompatTextViews, a ConstraintLayout, a RecyclerView and a TitleBar. It also provides static
 * inflate and bind factories. Each public factory supplies DataBindingUtil's default component and
 * delegates to a deprecated overload, which gives the layout id to the ViewDataBinding base that
 * produces the binding object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;

import com.zj.tiankong.R;

/**
 * Binding for the activity_zip_pick layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityZipPickBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final RecyclerView rvZip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNull;


  /**
   * Parameter order is the contract with the subclass. btnOk and tvNull share a type, so passing
   * them swapped still compiles and leaves each field holding the other view.
   */
  public ActivityZipPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOk,
      ConstraintLayout clNull,
      RecyclerView rvZip,
      TitleBar titleBar,
      AppCompatTextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clNull = clNull;
    this.rvZip = rvZip;
    this.titleBar = titleBar;
    this.tvNull = tvNull;
  }

  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, LayoutInflater still uses the parent to give the inflated
    // root its layout params.
    return ViewDataBinding.<ActivityZipPickBinding>inflateInternal(inflater, R.layout.activity_zip_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZipPickBinding>inflateInternal(inflater, R.layout.activity_zip_pick, null, false, component);
  }

  public static ActivityZipPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZipPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_zip_pick, because the base binds it against that
    // layout id before the cast.
    return (ActivityZipPickBinding)bind(component, view, R.layout.activity_zip_pick);
  }
}
