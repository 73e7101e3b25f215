/*
 * Gives typed access to the twenty-two id-bearing views of the activity_upload layout. These are
 * ten text views whose names start with btn, five LinearLayouts, a ProgressBar, a
 * SmartRefreshLayout, a RecyclerView and four more text views, all stored once as final fields.
 * Callers get an instance only from the static inflate and bind methods. All of these pass the
 * activity_upload layout id to ViewDataBinding, which builds the matching subclass, and the
 * non-deprecated overloads use DataBindingUtil's default component.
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
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zj.tiankong.R;

/**
 * Binding for the activity_upload layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityUploadBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnAlbumBackup;

  @NonNull
  public final AppCompatTextView btnAudio;

  @NonNull
  public final AppCompatTextView btnBackup;

  @NonNull
  public final AppCompatTextView btnDoc;

  @NonNull
  public final AppCompatTextView btnHelp;

  @NonNull
  public final AppCompatTextView btnPicture;

  @NonNull
  public final AppCompatTextView btnUpgradeFirst;

  @NonNull
  public final AppCompatTextView btnUpgradeThird;

  @NonNull
  public final AppCompatTextView btnVideo;

  @NonNull
  public final AppCompatTextView btnZip;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutVipOne;

  @NonNull
  public final LinearLayout layoutVipThree;

  @NonNull
  public final LinearLayout layoutVipTwo;

  @NonNull
  public final ProgressBar progressStorage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final AppCompatTextView tvMemberType;

  @NonNull
  public final AppCompatTextView tvStorageUsed;

  @NonNull
  public final AppCompatTextView tvTabActive;

  @NonNull
  public final AppCompatTextView tvTabInactive;


  /**
   * Parameter order is the contract with ActivityUploadBindingImpl, which passes slots 1 to 22 by
   * position. Because the first ten parameters and the last four all have the type
   * AppCompatTextView, swapping two of them compiles and runs but wires each field to the other
   * view.
   */
  public ActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAlbumBackup,
      AppCompatTextView btnAudio,
      AppCompatTextView btnBackup,
      AppCompatTextView btnDoc,
      AppCompatTextView btnHelp,
      AppCompatTextView btnPicture,
      AppCompatTextView btnUpgradeFirst,
      AppCompatTextView btnUpgradeThird,
      AppCompatTextView btnVideo,
      AppCompatTextView btnZip,
      LinearLayout layoutEmpty,
      LinearLayout layoutTip,
      LinearLayout layoutVipOne,
      LinearLayout layoutVipThree,
      LinearLayout layoutVipTwo,
      ProgressBar progressStorage,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvUpload,
      AppCompatTextView tvMemberType,
      AppCompatTextView tvStorageUsed,
      AppCompatTextView tvTabActive,
      AppCompatTextView tvTabInactive) {
    // localFieldCount sizes the base class's table of watched observables. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbumBackup = btnAlbumBackup;
    this.btnAudio = btnAudio;
    this.btnBackup = btnBackup;
    this.btnDoc = btnDoc;
    this.btnHelp = btnHelp;
    this.btnPicture = btnPicture;
    this.btnUpgradeFirst = btnUpgradeFirst;
    this.btnUpgradeThird = btnUpgradeThird;
    this.btnVideo = btnVideo;
    this.btnZip = btnZip;
    this.layoutEmpty = layoutEmpty;
    this.layoutTip = layoutTip;
    this.layoutVipOne = layoutVipOne;
    this.layoutVipThree = layoutVipThree;
    this.layoutVipTwo = layoutVipTwo;
    this.progressStorage = progressStorage;
    this.refreshLayout = refreshLayout;
    this.rvUpload = rvUpload;
    this.tvMemberType = tvMemberType;
    this.tvStorageUsed = tvStorageUsed;
    this.tvTabActive = tvTabActive;
    this.tvTabInactive = tvTabInactive;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root still resolves the top
    // view's layout parameters but the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_upload layout and returns the binding that matches
    // that layout id, cast to this type.
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the top view's layout_ attributes unresolved, so whoever
    // attaches it supplies its parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, null, false, component);
  }

  public static ActivityUploadBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class by layout id, so this cast succeeds only for a tree
    // inflated from activity_upload.
    return (ActivityUploadBinding)bind(component, view, R.layout.activity_upload);
  }
}
