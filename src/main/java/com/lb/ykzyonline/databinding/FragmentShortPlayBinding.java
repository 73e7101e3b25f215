/*
 * Holds seventeen references from the fragment_short_play layout: an AppBarLayout and a
 * CollapsingToolbarLayout, two Toolbars, two RecyclerViews, a SmartRefreshLayout, two ImageViews,
 * six TextViews, a LinearLayout and a nested HomeToolbarBinding. The constructor stores each
 * argument in a final field in the order given. The static factories pass
 * R.layout.fragment_short_play to ViewDataBinding, the non-deprecated ones after filling in
 * DataBindingUtil's default component, and the mapper creates the concrete subclass that supplies
 * the views.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zj.tiankong.R;

/**
 * Binding for the fragment_short_play layout. Its fields follow the ids of the existing Impl, in the order its super call passes them.
 */
public abstract class FragmentShortPlayBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView idIvDd;

  @NonNull
  public final ImageView idIvToSearch;

  @NonNull
  public final LinearLayout idLlBtnLay;

  @NonNull
  public final RecyclerView idRvDramaList;

  @NonNull
  public final RecyclerView idRvDramaType;

  @NonNull
  public final SmartRefreshLayout idSrlRe;

  /**
   * idToolbar and the field named view are both Toolbar; keep them apart by parameter position,
   * since swapping them in a call still compiles.
   */
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvDd;

  @NonNull
  public final TextView idTvStartVip;

  @NonNull
  public final TextView idTvTimeF;

  @NonNull
  public final TextView idTvTimeH;

  @NonNull
  public final TextView idTvTimeM;

  @NonNull
  public final TextView idTvTopVip;

  @Nullable
  public final HomeToolbarBinding inToolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar view;


  /**
   * Arguments are positional; the six TextView parameters and the pairs of ImageViews,
   * RecyclerViews and Toolbars share types, so a subclass passing them out of order compiles yet
   * binds fields to the wrong views.
   */
  public FragmentShortPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      ImageView idIvDd,
      ImageView idIvToSearch,
      LinearLayout idLlBtnLay,
      RecyclerView idRvDramaList,
      RecyclerView idRvDramaType,
      SmartRefreshLayout idSrlRe,
      Toolbar idToolbar,
      TextView idTvDd,
      TextView idTvStartVip,
      TextView idTvTimeF,
      TextView idTvTimeH,
      TextView idTvTimeM,
      TextView idTvTopVip,
      HomeToolbarBinding inToolbar,
      CollapsingToolbarLayout toolbarLayout,
      Toolbar view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.idIvDd = idIvDd;
    this.idIvToSearch = idIvToSearch;
    this.idLlBtnLay = idLlBtnLay;
    this.idRvDramaList = idRvDramaList;
    this.idRvDramaType = idRvDramaType;
    this.idSrlRe = idSrlRe;
    this.idToolbar = idToolbar;
    this.idTvDd = idTvDd;
    this.idTvStartVip = idTvStartVip;
    this.idTvTimeF = idTvTimeF;
    this.idTvTimeH = idTvTimeH;
    this.idTvTimeM = idTvTimeM;
    this.idTvTopVip = idTvTopVip;
    this.inToolbar = inToolbar;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortPlayBinding>inflateInternal(inflater, R.layout.fragment_short_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's XML layout attributes yield no
    // LayoutParams until the caller adds it to a container.
    return ViewDataBinding.<FragmentShortPlayBinding>inflateInternal(inflater, R.layout.fragment_short_play, null, false, component);
  }

  public static FragmentShortPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an inflated fragment_short_play layout works here; the library result is
    // cast to this type.
    return (FragmentShortPlayBinding)bind(component, view, R.layout.fragment_short_play);
  }
}
