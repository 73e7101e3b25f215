/*
 * Declares typed final fields for twenty-one views of the pop_up layout on top of the data-binding
 * runtime: one ConstraintLayout, twelve image views, seven RelativeLayouts and one text view. A
 * concrete subclass finds the views and passes them to the constructor in its parameter order. The
 * static bind methods turn an inflated view into this type through the default binding component.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class PopUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView svipIcon1;

  @NonNull
  public final AppCompatImageView svipIcon2;

  @NonNull
  public final AppCompatImageView svipIcon3;

  @NonNull
  public final RelativeLayout apkLayout;

  @NonNull
  public final RelativeLayout docLayout;

  @NonNull
  public final RelativeLayout musicLayout;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final RelativeLayout pictureLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout zipLayout;

  @NonNull
  public final AppCompatTextView startTransferText;

  /**
   * A subclass must pass the views in exactly this parameter order. Twelve consecutive arguments
   * are AppCompatImageView and seven are RelativeLayout, so two swapped views of the same type
   * still compile but end up in each other's fields.
   */
  public PopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatImageView icon1,
      AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4,
      AppCompatImageView icon5, AppCompatImageView icon6, AppCompatImageView icon7,
      AppCompatImageView closeIcon, AppCompatImageView svipIcon1, AppCompatImageView svipIcon2,
      AppCompatImageView svipIcon3, RelativeLayout apkLayout, RelativeLayout docLayout,
      RelativeLayout musicLayout, RelativeLayout otherLayout, RelativeLayout pictureLayout,
      RelativeLayout videoLayout, RelativeLayout zipLayout, AppCompatTextView startTransferText) {
    // _localFieldCount sizes the runtime's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.closeIcon = closeIcon;
    this.svipIcon1 = svipIcon1;
    this.svipIcon2 = svipIcon2;
    this.svipIcon3 = svipIcon3;
    this.apkLayout = apkLayout;
    this.docLayout = docLayout;
    this.musicLayout = musicLayout;
    this.otherLayout = otherLayout;
    this.pictureLayout = pictureLayout;
    this.videoLayout = videoLayout;
    this.zipLayout = zipLayout;
    this.startTransferText = startTransferText;
  }

  /**
   * Same path as bindView; both end in bindViewWithComponent with the default component.
   */
  public static PopUpBinding bind(@NonNull View view) {
    return bindView(view);
  }

  public static PopUpBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use #bindView.
   */
  @Deprecated
  public static PopUpBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The runtime creates or returns the binding registered for R.layout.pop_up, and the cast
    // assumes it extends this class.
    return (PopUpBinding)bind(component, view, R.layout.pop_up);
  }
}
