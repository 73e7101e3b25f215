/*
 * Declares the fourteen typed views of activity_search and static inflate methods. Among the views
 * are an edit text, two RecyclerViews, a SmartRefreshLayout, a SliderVerifyView and a title bar.
 * The one-argument inflate passes the default component on; the other lets ViewDataBinding inflate
 * the layout without a parent and return the concrete binding. That binding's constructor fills
 * these final fields once.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.weight.SliderVerifyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zj.tiankong.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgNull;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat lineJiaoyan;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SliderVerifyView sliderVerify;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Parameters are listed alphabetically by field name, and the subclass must match that order
   * exactly. rvList and rvSearch are both RecyclerView and three are LinearLayoutCompat, so a swap
   * compiles but binds the wrong view.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clNull, AppCompatEditText edtSearch,
      AppCompatImageView imgNull, AppCompatImageView ivSearch,
      LinearLayoutCompat lineJiaoyan, LinearLayoutCompat llList, LinearLayoutCompat llSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvSearch,
      SliderVerifyView sliderVerify, TitleBar titleBar,
      AppCompatTextView tvSearch) {
    // The local field count is how many observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clNull = clNull;
    this.edtSearch = edtSearch;
    this.imgNull = imgNull;
    this.ivSearch = ivSearch;
    this.lineJiaoyan = lineJiaoyan;
    this.llList = llList;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvSearch = rvSearch;
    this.sliderVerify = sliderVerify;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached and the caller
    // adds it, for example through setContentView.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
