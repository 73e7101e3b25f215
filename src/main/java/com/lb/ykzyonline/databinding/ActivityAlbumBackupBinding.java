/*
 * Gives typed, final access to thirty-five views of the activity_album_backup layout: eight
 * ConstraintLayouts, three CardViews, nine image views, a RecyclerView, a TitleBar and thirteen
 * text views. The static inflate methods inflate R.layout.activity_album_backup into a detached
 * root and return the concrete binding as this type. The concrete subclass locates every view once
 * and hands it to the constructor, after which the references never change. Code that uses the
 * screen reads and updates these fields directly, because the binding itself sets no text, images
 * or listeners.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.zj.tiankong.R;

public abstract class ActivityAlbumBackupBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout fields are named after their layout ids; clAutoBackup, for example, is
   * the view with id cl_auto_backup.
   */
  @NonNull
  public final ConstraintLayout clAutoBackup;

  @NonNull
  public final ConstraintLayout clAutoBackupVideo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final ConstraintLayout clWechat;

  /**
   * The CardView names do not follow their ids: cardCamera is the view with id cv1 and cardWechat
   * the one with id cv2, while cv3 matches its id.
   */
  @NonNull
  public final CardView cardCamera;

  @NonNull
  public final CardView cardWechat;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgQq;

  @NonNull
  public final AppCompatImageView imgWechat;

  @NonNull
  public final AppCompatImageView ivCameraCheck;

  @NonNull
  public final AppCompatImageView ivImgCheck;

  @NonNull
  public final AppCompatImageView ivQqCheck;

  @NonNull
  public final AppCompatImageView ivVideoCheck;

  @NonNull
  public final AppCompatImageView ivWechatCheck;

  /**
   * Nothing in this binding sets an adapter or layout manager on rlFinish, so the using code must
   * supply them before any items can show.
   */
  @NonNull
  public final RecyclerView rlFinish;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tv1, tv2 and tv3 are the views with ids tv1, tv2 and tv3. Like all thirteen text views they
   * share one type, so a mix-up among them would not be caught at compile time.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCameraCount;

  @NonNull
  public final AppCompatTextView tvCameraName;

  @NonNull
  public final AppCompatTextView tvFinishBackup;

  @NonNull
  public final AppCompatTextView tvQqCount;

  @NonNull
  public final AppCompatTextView tvQqName;

  @NonNull
  public final AppCompatTextView tvStartTransfer;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWechatCount;

  @NonNull
  public final AppCompatTextView tvWechatName;

  /**
   * The parameter list is the contract with the subclass: thirty-five views in this order, each
   * stored unchanged in the field of the same name. With so many parameters of the same type, only
   * the order keeps pairs such as tvQqCount and tvQqName apart.
   */
  public ActivityAlbumBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoBackup, ConstraintLayout clAutoBackupVideo,
      ConstraintLayout clBottom, ConstraintLayout clCamera, ConstraintLayout clFinish,
      ConstraintLayout clQq, ConstraintLayout clTransfer, ConstraintLayout clWechat,
      CardView cardCamera, CardView cardWechat, CardView cv3, AppCompatImageView img,
      AppCompatImageView imgCamera, AppCompatImageView imgQq, AppCompatImageView imgWechat,
      AppCompatImageView ivCameraCheck, AppCompatImageView ivImgCheck,
      AppCompatImageView ivQqCheck, AppCompatImageView ivVideoCheck,
      AppCompatImageView ivWechatCheck, RecyclerView rlFinish, TitleBar titleBar,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tvAll,
      AppCompatTextView tvCameraCount, AppCompatTextView tvCameraName,
      AppCompatTextView tvFinishBackup, AppCompatTextView tvQqCount, AppCompatTextView tvQqName,
      AppCompatTextView tvStartTransfer, AppCompatTextView tvStatus,
      AppCompatTextView tvWechatCount, AppCompatTextView tvWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoBackup = clAutoBackup;
    this.clAutoBackupVideo = clAutoBackupVideo;
    this.clBottom = clBottom;
    this.clCamera = clCamera;
    this.clFinish = clFinish;
    this.clQq = clQq;
    this.clTransfer = clTransfer;
    this.clWechat = clWechat;
    this.cardCamera = cardCamera;
    this.cardWechat = cardWechat;
    this.cv3 = cv3;
    this.img = img;
    this.imgCamera = imgCamera;
    this.imgQq = imgQq;
    this.imgWechat = imgWechat;
    this.ivCameraCheck = ivCameraCheck;
    this.ivImgCheck = ivImgCheck;
    this.ivQqCheck = ivQqCheck;
    this.ivVideoCheck = ivVideoCheck;
    this.ivWechatCheck = ivWechatCheck;
    this.rlFinish = rlFinish;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAll = tvAll;
    this.tvCameraCount = tvCameraCount;
    this.tvCameraName = tvCameraName;
    this.tvFinishBackup = tvFinishBackup;
    this.tvQqCount = tvQqCount;
    this.tvQqName = tvQqName;
    this.tvStartTransfer = tvStartTransfer;
    this.tvStatus = tvStatus;
    this.tvWechatCount = tvWechatCount;
    this.tvWechatName = tvWechatName;
  }

  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root that the caller must add to a
    // window or container itself.
    return ViewDataBinding.<ActivityAlbumBackupBinding>inflateInternal(inflater, R.layout.activity_album_backup, null, false, component);
  }

}
