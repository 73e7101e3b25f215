/*
 * Gives typed access to eleven views with IDs in the item_home_cate_small layout: a frame, a card,
 * two linear layouts, an image and six text views. Bindings come from inflating that layout or
 * from binding a view already inflated from it. Every factory passes R.layout.item_home_cate_small
 * to ViewDataBinding, which builds the concrete subclass, and the fields are set once in the
 * constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zj.tiankong.R;

/**
 * Binding for the item_home_cate_small layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemHomeCateSmallBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout coperTagLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView newTag;

  @NonNull
  public final AppCompatTextView svipTag;

  @NonNull
  public final AppCompatTextView tvCoper;

  @NonNull
  public final AppCompatTextView tvCoperTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;


  /**
   * Parameters follow the field order; a subclass that swaps two views of the same type, such as
   * two text views, would still compile but fill the wrong fields.
   */
  public ItemHomeCateSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      CardView cardLayout,
      LinearLayout contentLayout,
      LinearLayout coperTagLayout,
      AppCompatImageView ivCover,
      AppCompatTextView newTag,
      AppCompatTextView svipTag,
      AppCompatTextView tvCoper,
      AppCompatTextView tvCoperTag,
      AppCompatTextView tvTitle,
      AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.coperTagLayout = coperTagLayout;
    this.ivCover = ivCover;
    this.newTag = newTag;
    this.svipTag = svipTag;
    this.tvCoper = tvCoper;
    this.tvCoperTag = tvCoperTag;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemHomeCateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCateSmallBinding>inflateInternal(inflater, R.layout.item_home_cate_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemHomeCateSmallBinding>inflateInternal(inflater, R.layout.item_home_cate_small, null, false, component);
  }

  public static ItemHomeCateSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCateSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_cate_small layout.
    return (ItemHomeCateSmallBinding)bind(component, view, R.layout.item_home_cate_small);
  }
}
