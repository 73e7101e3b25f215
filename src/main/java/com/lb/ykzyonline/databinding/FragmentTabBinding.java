/*
 * Declares the binding type for the tab fragment layout: a RecyclerView and a SmartRefreshLayout
 * held as final fields. Static inflate helpers build a bound instance from R.layout.fragment_tab.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idTabRv;

  @NonNull
  public final SmartRefreshLayout idTabSrl;

  /**
   * Views are assigned in parameter order with no checks; the int tells the base class how many
   * observed local fields exist.
   */
  public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idTabRv, SmartRefreshLayout idTabSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabRv = idTabRv;
    this.idTabSrl = idTabSrl;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attach, so the caller must add getRoot() to its own
    // container.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, com.zj.tiankong.R.layout.fragment_tab, null, false, bindingComponent);
  }
}
