/*
 * Exposes six id-bearing views of the activity_up_record layout, namely four text views, an image
 * view and a TitleBar, as final fields set once in the constructor. Callers get an instance from
 * inflate, which creates a new tree from the layout, or from bind, which wraps an existing one. In
 * both cases the layout id goes to ViewDataBinding, and the non-deprecated overloads fill in
 * DataBindingUtil's default component.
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
import com.hjq.bar.TitleBar;

import com.zj.tiankong.R;

/**
 * Binding for the activity_up_record layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityUpRecordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView delTv;

  @NonNull
  public final AppCompatTextView downTv;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView infoTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final TitleBar titleBar;


  /**
   * The parameters are positional. Four of them share the type AppCompatTextView, so a subclass
   * that swaps two of them still compiles but wires the wrong views.
   */
  public ActivityUpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView delTv,
      AppCompatTextView downTv,
      AppCompatImageView img,
      AppCompatTextView infoTv,
      AppCompatTextView nameTv,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delTv = delTv;
    this.downTv = downTv;
    this.img = img;
    this.infoTv = infoTv;
    this.nameTv = nameTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root immediately. With false, root only
    // resolves the top view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpRecordBinding>inflateInternal(inflater, R.layout.activity_up_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout_ attributes are ignored until a caller attaches
    // it with its own parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpRecordBinding>inflateInternal(inflater, R.layout.activity_up_record, null, false, component);
  }

  public static ActivityUpRecordBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using DataBindingUtil's
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id. The cast therefore succeeds only
    // for a tree inflated from activity_up_record.
    return (ActivityUpRecordBinding)bind(component, view, R.layout.activity_up_record);
  }
}
