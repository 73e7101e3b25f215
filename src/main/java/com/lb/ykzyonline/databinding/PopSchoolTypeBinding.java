/*
 * Gives typed access to the seven views of pop_school_type: two text views (cancel and confirm),
 * one close image and four RecyclerViews. Each view is held in a final field that only the
 * constructor sets. The inflate overloads fill a missing component with
 * DataBindingUtil.getDefaultComponent() and then call inflateInternal with
 * R.layout.pop_school_type. The bind overloads attach the same binding type to a tree that was
 * inflated earlier.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * Binding for the pop_school_type layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopSchoolTypeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final RecyclerView rvEdu;

  @NonNull
  public final RecyclerView rvMajor;

  @NonNull
  public final RecyclerView rvTs;

  @NonNull
  public final RecyclerView rvXz;


  /**
   * All seven views are passed by position. The four RecyclerViews share one type, so mixing up
   * rvEdu, rvMajor, rvTs and rvXz would compile and silently wire the wrong list.
   */
  public PopSchoolTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel,
      AppCompatTextView confirm,
      AppCompatImageView dialogClose,
      RecyclerView rvEdu,
      RecyclerView rvMajor,
      RecyclerView rvTs,
      RecyclerView rvXz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogClose = dialogClose;
    this.rvEdu = rvEdu;
    this.rvMajor = rvMajor;
    this.rvTs = rvTs;
    this.rvXz = rvXz;
  }

  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only shapes
    // its layout parameters.
    return ViewDataBinding.<PopSchoolTypeBinding>inflateInternal(inflater, R.layout.pop_school_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is created detached and can be added to a
    // popup or dialog later.
    return ViewDataBinding.<PopSchoolTypeBinding>inflateInternal(inflater, R.layout.pop_school_type, null, false, component);
  }

  public static PopSchoolTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSchoolTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a pop_school_type binding for this layout id.
    return (PopSchoolTypeBinding)bind(component, view, R.layout.pop_school_type);
  }
}
