/*
 * Exposes the two views of the fragment_jingxuan layout, a ViewPager2 and a SmartRefreshLayout,
 * and inflates that layout through ViewDataBinding.inflateInternal. Both factories inflate
 * detached from any parent.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zj.tiankong.R;

public abstract class FragmentJingxuanBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores the two views it is given; locating them in the inflated tree is left to the
   * subclass that calls it.
   */
  public FragmentJingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return (FragmentJingxuanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jingxuan, null, false, bindingComponent);
  }
}
