package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

/**
 * Binding for the home_toolbar layout, included by fragment_short_play. It has no views with an
 * ID. The mapper does not list home_toolbar, so bind returns null there.
 */
public abstract class HomeToolbarBinding extends ViewDataBinding {

  public HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static HomeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeToolbarBinding)bind(component, view, R.layout.home_toolbar);
  }
}
