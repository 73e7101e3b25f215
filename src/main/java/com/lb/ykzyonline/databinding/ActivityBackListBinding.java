/*
 * Gives typed, final access to the three views of the activity_back_list layout: a
 * SmartRefreshLayout, a RecyclerView and a TitleBar. The static inflate methods inflate
 * R.layout.activity_back_list and return the concrete binding as this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zj.tiankong.R;

public abstract class ActivityBackListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * list is the view with id rv_list, and smartRefresh the one with id mSmartRefreshLayout, as the
   * subclass's slot table shows.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleBar titleBar;

  public ActivityBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefresh, RecyclerView list, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.list = list;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityBackListBinding>inflateInternal(inflater, R.layout.activity_back_list, null, false, component);
  }

}
