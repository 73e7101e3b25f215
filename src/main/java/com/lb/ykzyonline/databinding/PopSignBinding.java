/*
 * Gives typed access to the single image view of the pop_sign layout through the data-binding
 * runtime. The static bind methods resolve an inflated view through the default binding component,
 * and the concrete subclass supplies the view to the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class PopSignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBg;

  public PopSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
  }

  public static PopSignBinding bind(@NonNull View view) {
    return bindView(view);
  }

  public static PopSignBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use #bindView.
   */
  @Deprecated
  public static PopSignBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The runtime builds or returns the binding registered for R.layout.pop_sign, and the cast
    // narrows it to this type.
    return (PopSignBinding)bind(component, view, R.layout.pop_sign);
  }
}
