/*
 * Exposes the RecyclerView and the SmartRefreshLayout of the fragment_short_list layout, each set
 * once through the constructor. The static factories resolve to ViewDataBinding calls with
 * R.layout.fragment_short_list; the non-deprecated ones first supply DataBindingUtil's default
 * component, and the data-binding mapper creates the concrete subclass that passes both views in.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zj.tiankong.R;

/**
 * Binding for the fragment_short_list layout. Its views with an ID are the ones its callers read.
 */
public abstract class FragmentShortListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;


  /**
   * The two views come in positional order, recyclerView then refreshLayout; since their types
   * differ, a swapped pair fails to compile instead of binding wrongly.
   */
  public FragmentShortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortListBinding>inflateInternal(inflater, R.layout.fragment_short_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without LayoutParams from its XML
    // attributes until the caller adds it to a container.
    return ViewDataBinding.<FragmentShortListBinding>inflateInternal(inflater, R.layout.fragment_short_list, null, false, component);
  }

  public static FragmentShortListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_short_list layout; the result is cast to
    // this type.
    return (FragmentShortListBinding)bind(component, view, R.layout.fragment_short_list);
  }
}
