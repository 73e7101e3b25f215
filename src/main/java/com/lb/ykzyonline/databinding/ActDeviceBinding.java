/*
 * Gives typed, final access to the two views of the act_device layout, a TextView and a TitleBar.
 * The static inflate methods inflate R.layout.act_device into a detached root and return it as
 * this abstract type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zj.tiankong.R;

public abstract class ActDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView device;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass supplies both views, and _localFieldCount goes straight to ViewDataBinding.
   */
  public ActDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView device, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.device = device;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller must attach getRoot() itself.
    return ViewDataBinding.<ActDeviceBinding>inflateInternal(inflater, R.layout.act_device, null, false, component);
  }

}
