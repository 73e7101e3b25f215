/*
 * Gives typed access to six views with IDs in the item_home_drama_rank layout: a card, a plain
 * view, an image and three text views. Factories either inflate that layout or bind an existing
 * view from it, all through R.layout.item_home_drama_rank, and the six fields are set once in the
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zj.tiankong.R;

/**
 * Binding for the item_home_drama_rank layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemHomeDramaRankBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardContainer;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View indexView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;


  /**
   * Parameters follow field order; tvRank, tvTitle and tvTotal share a type, so swapping them
   * would compile yet fill the wrong fields.
   */
  public ItemHomeDramaRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer,
      View indexView,
      AppCompatImageView ivCover,
      AppCompatTextView tvRank,
      AppCompatTextView tvTitle,
      AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.indexView = indexView;
    this.ivCover = ivCover;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned view to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDramaRankBinding>inflateInternal(inflater, R.layout.item_home_drama_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemHomeDramaRankBinding>inflateInternal(inflater, R.layout.item_home_drama_rank, null, false, component);
  }

  public static ItemHomeDramaRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDramaRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an item_home_drama_rank layout.
    return (ItemHomeDramaRankBinding)bind(component, view, R.layout.item_home_drama_rank);
  }
}
