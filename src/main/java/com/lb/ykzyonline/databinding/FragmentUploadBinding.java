/*
 * Holds twenty-six views from the fragment_upload layout, among them two ConstraintLayouts, a
 * SmartRefreshLayout, two RecyclerViews, a ProgressBar, a LinearLayoutCompat, two RelativeLayouts,
 * six AppCompatImageViews and eleven AppCompatTextViews. The constructor copies each argument into
 * a final field. The static factories pass R.layout.fragment_upload to ViewDataBinding, the
 * non-deprecated ones first supplying DataBindingUtil's default component, so the mapper builds
 * the concrete subclass that provides the views.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zj.tiankong.R;

/**
 * Binding for the fragment_upload layout. Its fields follow the ids of the existing Impl, in the order its super call passes them.
 */
public abstract class FragmentUploadBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHisNull;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final SmartRefreshLayout fsSmart;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgHisNull;

  @NonNull
  public final AppCompatImageView imgSuper;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  /**
   * Typed as AppCompatTextView despite the iv prefix, so text methods apply to it and image
   * methods do not.
   */
  @NonNull
  public final AppCompatTextView ivSvip;

  @NonNull
  public final LinearLayoutCompat lineCun;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final AppCompatTextView tvAudio;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDoc;

  @NonNull
  public final AppCompatTextView tvHis;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final AppCompatTextView tvSpace;

  @NonNull
  public final AppCompatTextView tvStartTransfer;

  @NonNull
  public final AppCompatTextView tvUp;

  @NonNull
  public final AppCompatTextView tvUsed;

  /**
   * tvVideo and tvZip are RelativeLayouts, not text views, so they offer no setText and act as
   * containers.
   */
  @NonNull
  public final RelativeLayout tvVideo;

  @NonNull
  public final RelativeLayout tvZip;


  /**
   * Parameters are positional and many share a type, eleven AppCompatTextViews and six
   * AppCompatImageViews among them, so a subclass that passes two of them out of order compiles
   * yet binds each field to the other's view.
   */
  public FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHisNull,
      ConstraintLayout clTransfer,
      SmartRefreshLayout fsSmart,
      AppCompatImageView icMore,
      AppCompatImageView img,
      AppCompatImageView imgHisNull,
      AppCompatImageView imgSuper,
      AppCompatImageView iv1,
      AppCompatImageView iv2,
      AppCompatTextView ivSvip,
      LinearLayoutCompat lineCun,
      ProgressBar progressbar,
      RecyclerView rvHis,
      RecyclerView rvUp,
      AppCompatTextView tvAudio,
      AppCompatTextView tvDesc,
      AppCompatTextView tvDoc,
      AppCompatTextView tvHis,
      AppCompatTextView tvName,
      AppCompatTextView tvPicture,
      AppCompatTextView tvSpace,
      AppCompatTextView tvStartTransfer,
      AppCompatTextView tvUp,
      AppCompatTextView tvUsed,
      RelativeLayout tvVideo,
      RelativeLayout tvZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHisNull = clHisNull;
    this.clTransfer = clTransfer;
    this.fsSmart = fsSmart;
    this.icMore = icMore;
    this.img = img;
    this.imgHisNull = imgHisNull;
    this.imgSuper = imgSuper;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivSvip = ivSvip;
    this.lineCun = lineCun;
    this.progressbar = progressbar;
    this.rvHis = rvHis;
    this.rvUp = rvUp;
    this.tvAudio = tvAudio;
    this.tvDesc = tvDesc;
    this.tvDoc = tvDoc;
    this.tvHis = tvHis;
    this.tvName = tvName;
    this.tvPicture = tvPicture;
    this.tvSpace = tvSpace;
    this.tvStartTransfer = tvStartTransfer;
    this.tvUp = tvUp;
    this.tvUsed = tvUsed;
    this.tvVideo = tvVideo;
    this.tvZip = tvZip;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without LayoutParams from its XML
    // attributes until the caller adds it to a container.
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, null, false, component);
  }

  public static FragmentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_upload layout; the library result is cast
    // to this type.
    return (FragmentUploadBinding)bind(component, view, R.layout.fragment_upload);
  }
}
