/*
 * Gives callers typed access to the views of the fragment_mine layout and three static ways to
 * inflate it. Each factory passes fragment_mine to ViewDataBinding.inflateInternal and casts the
 * returned binding to this abstract type. The two factories without a parent argument both end in
 * the deprecated overload, which inflates without a parent. The constructor only stores the views
 * it receives and does no lookup of its own, so whichever binding object the inflation returns
 * must find those views first.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.lb.basemodel.weiget.CircleImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

/**
 * Binds fragment_mine with 25 view fields, all final and set once in the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final LinearLayout storageLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final AppCompatTextView signButton;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final AppCompatTextView logoutButton;

  @NonNull
  public final LinearLayout disclaimerLayout;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final AppCompatImageView vipBadge;

  @NonNull
  public final AppCompatTextView loginHint;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final ProgressBar storageProgress;

  @NonNull
  public final ProgressBar trafficProgress;

  @NonNull
  public final AppCompatTextView userIdText;

  @NonNull
  public final AppCompatTextView storageUsedText;

  @NonNull
  public final AppCompatTextView storageTotalText;

  @NonNull
  public final AppCompatTextView trafficUsedText;

  @NonNull
  public final AppCompatTextView trafficTotalText;

  @NonNull
  public final AppCompatTextView vipTitleText;

  @NonNull
  public final AppCompatTextView vipDescText;

  @NonNull
  public final AppCompatTextView vipEndText;

  /**
   * Parameter order matches field order. A subclass casting from an Object array must pass views
   * in this order, because a swapped layout, ProgressBar or text view fails at runtime with
   * ClassCastException.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout userInfoLayout, LinearLayout storageLayout, LinearLayout loginLayout,
      CircleImageView avatarImage, LinearLayout settingLayout, LinearLayout privacyLayout,
      AppCompatTextView signButton, LinearLayout userAgreementLayout,
      AppCompatTextView logoutButton, LinearLayout disclaimerLayout, LinearLayout vipLayout,
      LinearLayout serviceLayout, AppCompatImageView vipBadge, AppCompatTextView loginHint,
      AppCompatTextView nicknameText, ProgressBar storageProgress, ProgressBar trafficProgress,
      AppCompatTextView userIdText, AppCompatTextView storageUsedText,
      AppCompatTextView storageTotalText, AppCompatTextView trafficUsedText,
      AppCompatTextView trafficTotalText, AppCompatTextView vipTitleText,
      AppCompatTextView vipDescText, AppCompatTextView vipEndText) {
    // The base class receives the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoLayout = userInfoLayout;
    this.storageLayout = storageLayout;
    this.loginLayout = loginLayout;
    this.avatarImage = avatarImage;
    this.settingLayout = settingLayout;
    this.privacyLayout = privacyLayout;
    this.signButton = signButton;
    this.userAgreementLayout = userAgreementLayout;
    this.logoutButton = logoutButton;
    this.disclaimerLayout = disclaimerLayout;
    this.vipLayout = vipLayout;
    this.serviceLayout = serviceLayout;
    this.vipBadge = vipBadge;
    this.loginHint = loginHint;
    this.nicknameText = nicknameText;
    this.storageProgress = storageProgress;
    this.trafficProgress = trafficProgress;
    this.userIdText = userIdText;
    this.storageUsedText = storageUsedText;
    this.storageTotalText = storageTotalText;
    this.trafficUsedText = trafficUsedText;
    this.trafficTotalText = trafficTotalText;
    this.vipTitleText = vipTitleText;
    this.vipDescText = vipDescText;
    this.vipEndText = vipEndText;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only factory that takes a parent. A non-null root lets the layout params of the layout's
    // root element be built for that parent, and attachToRoot true also adds the view to it. It
    // always uses DataBindingUtil's default component.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, so the caller places getRoot() into a container. The cast succeeds only
    // when fragment_mine maps to a binding of this type.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }
}
