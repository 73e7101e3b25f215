/*
 * Holds typed references to the 31 views of the fragment_home_new layout and offers static
 * factories that inflate that layout into a binding. Both factories end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding object for
 * it. The result is cast to this abstract type, so callers use the fields without naming the
 * concrete subclass. Every field is final and set once by the constructor, which a subclass calls
 * with views it has already located in the inflated tree.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zj.tiankong.R;

/**
 * The fields are public, so callers reach views directly, for example binding.refreshLayout or
 * binding.recyclerView.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAllGame;

  @NonNull
  public final ConstraintLayout clHotGame;

  @NonNull
  public final ConstraintLayout clMlq;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final CardView cvMoli;

  @NonNull
  public final AppCompatTextView edtSearch;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final AppCompatImageView ivGame;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMoli;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvGame;

  @NonNull
  public final AppCompatTextView tvGameDesc;

  @NonNull
  public final AppCompatTextView tvManhua;

  @NonNull
  public final AppCompatTextView tvMoli;

  @NonNull
  public final AppCompatTextView tvMoliDown;

  @NonNull
  public final AppCompatTextView tvMoliName;

  @NonNull
  public final AppCompatTextView tvMoliSize;

  @NonNull
  public final AppCompatTextView tvMoliTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShortPlay;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTxt;

  @NonNull
  public final AppCompatTextView tvZhuan;

  /**
   * The parameters are positional and come in long runs of the same type. For example, fifteen
   * AppCompatTextView parameters run from tvDown to tvZhuan, so swapping two of them still
   * compiles and only shows up as the wrong text view in a field. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAllGame, ConstraintLayout clHotGame, ConstraintLayout clMlq,
      ConstraintLayout clTransfer, CardView cvMoli, AppCompatTextView edtSearch, CardView ivCard,
      AppCompatImageView ivGame, AppCompatImageView ivHomeIcon, AppCompatImageView ivIcon,
      AppCompatImageView ivMoli, AppCompatImageView ivSearch, LinearLayoutCompat llSearch,
      LinearLayoutCompat llType, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvDown, AppCompatTextView tvGame, AppCompatTextView tvGameDesc,
      AppCompatTextView tvManhua, AppCompatTextView tvMoli, AppCompatTextView tvMoliDown,
      AppCompatTextView tvMoliName, AppCompatTextView tvMoliSize, AppCompatTextView tvMoliTime,
      AppCompatTextView tvName, AppCompatTextView tvShortPlay, AppCompatTextView tvSize,
      AppCompatTextView tvTime, AppCompatTextView tvTxt, AppCompatTextView tvZhuan) {
    // The base constructor must run first; it keeps the root view and the binding component before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllGame = clAllGame;
    this.clHotGame = clHotGame;
    this.clMlq = clMlq;
    this.clTransfer = clTransfer;
    this.cvMoli = cvMoli;
    this.edtSearch = edtSearch;
    this.ivCard = ivCard;
    this.ivGame = ivGame;
    this.ivHomeIcon = ivHomeIcon;
    this.ivIcon = ivIcon;
    this.ivMoli = ivMoli;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDown = tvDown;
    this.tvGame = tvGame;
    this.tvGameDesc = tvGameDesc;
    this.tvManhua = tvManhua;
    this.tvMoli = tvMoli;
    this.tvMoliDown = tvMoliDown;
    this.tvMoliName = tvMoliName;
    this.tvMoliSize = tvMoliSize;
    this.tvMoliTime = tvMoliTime;
    this.tvName = tvName;
    this.tvShortPlay = tvShortPlay;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTxt = tvTxt;
    this.tvZhuan = tvZhuan;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and delegates to the two-argument overload, so
    // both factories inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false. No parent is used to build layout params
    // for the root element, and the caller must attach getRoot() to a container itself. The cast
    // holds only if fragment_home_new is a data binding layout tied to this class.
    return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, bindingComponent);
  }
}
