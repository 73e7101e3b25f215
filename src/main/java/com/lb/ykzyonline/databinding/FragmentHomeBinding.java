/*
 * Exposes sixteen id-bearing views of the fragment_home layout as final fields and provides static
 * inflate and bind factories for it. The views are two ConstraintLayouts, a CardView, an
 * AppCompatImageView, a LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout and nine
 * AppCompatTextViews. The non-deprecated factories add DataBindingUtil's default component and
 * route to deprecated forms. Those forms pass the fragment_home layout id to the ViewDataBinding
 * base and return its result typed as FragmentHomeBinding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zj.tiankong.R;

/**
 * Binding for the fragment_home layout. Its fields follow the ids of the existing Impl, in the order its super call passes them.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat lineType;

  @NonNull
  public final AppCompatTextView pictureTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvGame;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvZhuan;


  /**
   * Parameters run in alphabetical order of the field names, from clInfo to tvZhuan, and the
   * subclass must pass views in exactly that order. Eight AppCompatTextView parameters sit back to
   * back, tvDown through tvZhuan, so swapping two of them still compiles and silently exchanges
   * the fields. The same holds for clInfo and clTransfer.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo,
      ConstraintLayout clTransfer,
      CardView ivCard,
      AppCompatImageView ivIcon,
      LinearLayoutCompat lineType,
      AppCompatTextView pictureTv,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      AppCompatTextView tvDown,
      AppCompatTextView tvGame,
      AppCompatTextView tvName,
      AppCompatTextView tvOpen,
      AppCompatTextView tvSize,
      AppCompatTextView tvTime,
      AppCompatTextView tvTitle,
      AppCompatTextView tvZhuan) {
    // The base constructor runs first; each field below is then assigned once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clTransfer = clTransfer;
    this.ivCard = ivCard;
    this.ivIcon = ivIcon;
    this.lineType = lineType;
    this.pictureTv = pictureTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDown = tvDown;
    this.tvGame = tvGame;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhuan = tvZhuan;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Supplies DataBindingUtil's default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home, because the base binds it against that layout id
    // before the cast.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
