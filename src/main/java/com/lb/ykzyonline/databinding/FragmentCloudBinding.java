/*
 * Holds typed references to the views of the fragment_cloud layout and offers static inflate
 * methods that build that layout through the data binding library. The abstract class only stores
 * views. FragmentCloudBindingImpl finds them in the inflated tree and passes them to the
 * constructor in a fixed argument order. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_cloud, so callers get the binding object
 * back and read its fields after inflation.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

public abstract class FragmentCloudBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 18 of the bindings array, which its id map gives to R.id.cl_gif;
   * every other field is filled the same way through that map.
   */
  @NonNull
  public final ConstraintLayout clGif;

  @NonNull
  public final ConstraintLayout clHisNull;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final AppCompatImageView gifClose;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHisNull;

  @NonNull
  public final AppCompatImageView imgNull;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final AppCompatImageView ivSign;

  /**
   * Declared as a text view, but the Impl fills it from slot 2, which its map gives to
   * R.id.iv_svip; if that view is another type, the cast in the Impl constructor throws.
   */
  @NonNull
  public final AppCompatTextView svipBadge;

  @NonNull
  public final LinearLayoutCompat lineFail;

  @NonNull
  public final LinearLayoutCompat lineHis;

  @NonNull
  public final LinearLayoutCompat lineInfo;

  @NonNull
  public final LinearLayoutCompat lineVideo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RecyclerView hisRecycler;

  @NonNull
  public final RecyclerView upRecycler;

  @NonNull
  public final RecyclerView videoRecycler;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView faqText;

  @NonNull
  public final AppCompatTextView hisText;

  @NonNull
  public final AppCompatTextView hotVideoText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final AppCompatTextView upText;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat bannerLayout;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  /**
   * Parameters are assigned positionally to the same-named fields, so the Impl must pass views in
   * exactly this order. Swapping two arguments of the same type still compiles but binds the wrong
   * views. _localFieldCount is the number of observed fields the base class tracks, and the Impl
   * passes 0.
   */
  public FragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGif, ConstraintLayout clHisNull, ConstraintLayout clNull,
      AppCompatImageView gifClose, AppCompatImageView imgClose, AppCompatImageView imgHisNull,
      AppCompatImageView imgNull, AppCompatImageView ivAd, AppCompatImageView ivGif,
      AppCompatImageView ivSign, AppCompatTextView svipBadge, LinearLayoutCompat lineFail,
      LinearLayoutCompat lineHis, LinearLayoutCompat lineInfo, LinearLayoutCompat lineVideo,
      RecyclerView recycler, RelativeLayout videoLayout, RecyclerView hisRecycler,
      RecyclerView upRecycler, RecyclerView videoRecycler, AppCompatTextView descText,
      AppCompatTextView faqText, AppCompatTextView hisText, AppCompatTextView hotVideoText,
      AppCompatTextView nameText, AppCompatTextView speedText, AppCompatTextView upText,
      LinearLayoutCompat emptyLayout, LinearLayoutCompat bannerLayout, LinearLayoutCompat tipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGif = clGif;
    this.clHisNull = clHisNull;
    this.clNull = clNull;
    this.gifClose = gifClose;
    this.imgClose = imgClose;
    this.imgHisNull = imgHisNull;
    this.imgNull = imgNull;
    this.ivAd = ivAd;
    this.ivGif = ivGif;
    this.ivSign = ivSign;
    this.svipBadge = svipBadge;
    this.lineFail = lineFail;
    this.lineHis = lineHis;
    this.lineInfo = lineInfo;
    this.lineVideo = lineVideo;
    this.recycler = recycler;
    this.videoLayout = videoLayout;
    this.hisRecycler = hisRecycler;
    this.upRecycler = upRecycler;
    this.videoRecycler = videoRecycler;
    this.descText = descText;
    this.faqText = faqText;
    this.hisText = hisText;
    this.hotVideoText = hotVideoText;
    this.nameText = nameText;
    this.speedText = speedText;
    this.upText = upText;
    this.emptyLayout = emptyLayout;
    this.bannerLayout = bannerLayout;
    this.tipLayout = tipLayout;
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the fragment's container as root so the root element's layout_ attributes are resolved
   * against it. Keep attachToRoot false when the caller adds the view itself, as a fragment's
   * onCreateView does.
   */
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed as ViewDataBinding, so this cast relies on the binding made for
    // this layout being a FragmentCloudBinding.
    return (FragmentCloudBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root element's layout_ attributes are not applied
    // until the view is added to a container.
    return (FragmentCloudBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
  }
}
