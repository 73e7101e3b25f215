/*
 * Wraps the fragment_drama_detail layout, whose bound view is a MyStandardGSYVideoPlayer, and
 * inflates that layout through the data binding library. The Impl passes the root view itself as
 * player, so this field is the whole layout.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.weight.MyStandardGSYVideoPlayer;
import com.zj.tiankong.R;

public abstract class FragmentDramaDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyStandardGSYVideoPlayer player;

  public FragmentDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyStandardGSYVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the player's layout_ attributes are not applied until the caller adds
    // it to a container.
    return (FragmentDramaDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drama_detail, null, false, component);
  }
}
