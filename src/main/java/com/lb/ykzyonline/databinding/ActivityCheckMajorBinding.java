/*
 * Gives typed, final access to twelve views of the activity_check_major layout: three
 * LinearLayoutCompat views, three image views, two text views, two RecyclerViews, a
 * ConstraintLayout and a TitleBar. Unlike the other bindings beside it, this abstract type
 * declares rootLayout itself, so callers reach it without the concrete class. The static inflate
 * methods inflate R.layout.activity_check_major into a detached root and return it as this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.zj.tiankong.R;

public abstract class ActivityCheckMajorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final LinearLayoutCompat leadingContainer;

  @NonNull
  public final AppCompatTextView leadingLabel;

  @NonNull
  public final AppCompatImageView middleIcon;

  @NonNull
  public final LinearLayoutCompat middleContainer;

  @NonNull
  public final AppCompatTextView middleLabel;

  /**
   * The trailing group has a container and an icon but, unlike the leading and middle groups, no
   * label field.
   */
  @NonNull
  public final LinearLayoutCompat trailingContainer;

  @NonNull
  public final AppCompatImageView trailingIcon;

  /**
   * The two lists are independent fields; nothing in this binding links them or sets adapters, so
   * any connection between them must come from the code that uses them.
   */
  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  /**
   * Held as a public final field here, so the concrete subclass passes the root view through the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * All twelve views are stored unchanged. The leading, middle and trailing groups use the same
   * three types, so only the parameter order keeps them apart.
   */
  public ActivityCheckMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leadingIcon, LinearLayoutCompat leadingContainer,
      AppCompatTextView leadingLabel, AppCompatImageView middleIcon,
      LinearLayoutCompat middleContainer, AppCompatTextView middleLabel,
      LinearLayoutCompat trailingContainer, AppCompatImageView trailingIcon,
      RecyclerView listFirst, RecyclerView listSecond, ConstraintLayout rootLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.leadingContainer = leadingContainer;
    this.leadingLabel = leadingLabel;
    this.middleIcon = middleIcon;
    this.middleContainer = middleContainer;
    this.middleLabel = middleLabel;
    this.trailingContainer = trailingContainer;
    this.trailingIcon = trailingIcon;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCheckMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root that the caller must attach
    // itself.
    return ViewDataBinding.<ActivityCheckMajorBinding>inflateInternal(inflater, R.layout.activity_check_major, null, false, component);
  }

}
