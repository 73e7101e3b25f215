/*
 * Exposes the nine views with an ID in the activity_edit_score layout as final fields: three
 * LinearLayout, four AppCompatTextView and two AppCompatEditText. Callers get an instance either
 * by inflating the layout or by binding its existing root. Each overload funnels into
 * ViewDataBinding with R.layout.activity_edit_score, and that call builds the concrete subclass
 * that looks up the views and passes them to the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the activity_edit_score layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityEditScoreBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout provinceLayout;

  @NonNull
  public final AppCompatTextView provinceText;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final AppCompatTextView subjectText;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatEditText wenEditText;

  @NonNull
  public final LinearLayout yearsLayout;

  @NonNull
  public final AppCompatTextView yearsText;

  @NonNull
  public final AppCompatEditText zhuanEditText;


  /**
   * Parameters arrive in the same alphabetical order as the fields, and any subclass must follow
   * that order. Three LinearLayout and four AppCompatTextView parameters sit in this list, so a
   * swap between two of the same type compiles but binds the wrong view. Both edit texts are
   * AppCompatEditText, so the same holds for them.
   */
  public ActivityEditScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout provinceLayout,
      AppCompatTextView provinceText,
      LinearLayout subjectLayout,
      AppCompatTextView subjectText,
      AppCompatTextView submitText,
      AppCompatEditText wenEditText,
      LinearLayout yearsLayout,
      AppCompatTextView yearsText,
      AppCompatEditText zhuanEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceLayout = provinceLayout;
    this.provinceText = provinceText;
    this.subjectLayout = subjectLayout;
    this.subjectText = subjectText;
    this.submitText = submitText;
    this.wenEditText = wenEditText;
    this.yearsLayout = yearsLayout;
    this.yearsText = yearsText;
    this.zhuanEditText = zhuanEditText;
  }

  /**
   * Fills in the default DataBindingComponent, which is null when none has been set.
   */
  @NonNull
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. root decides which parent's layout parameters apply, and attachToRoot
   * decides whether the layout is added to that parent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditScoreBinding>inflateInternal(inflater, R.layout.activity_edit_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach. The root's layout parameters are not resolved, and
   * the caller must attach getRoot() somewhere itself.
   */
  @NonNull
  @Deprecated
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditScoreBinding>inflateInternal(inflater, R.layout.activity_edit_score, null, false, component);
  }

  public static ActivityEditScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout. view should be the root of an
   * inflated activity_edit_score layout.
   */
  @Deprecated
  public static ActivityEditScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditScoreBinding)bind(component, view, R.layout.activity_edit_score);
  }
}
