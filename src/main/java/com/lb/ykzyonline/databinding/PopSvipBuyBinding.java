/*
 * Declares typed fields for seven views of the pop_svip_buy layout on top of the data-binding
 * runtime. Instances come from a subclass that finds the views and passes them to the constructor.
 * The static bind methods resolve an already inflated view through the default binding component
 * and return it as this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class PopSvipBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView gifImage;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView moneyText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given.
   */
  public PopSvipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatImageView ivAnimation,
      AppCompatImageView closeImage, AppCompatImageView gifImage, RelativeLayout speedLayout,
      AppCompatTextView descText, AppCompatTextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivAnimation = ivAnimation;
    this.closeImage = closeImage;
    this.gifImage = gifImage;
    this.speedLayout = speedLayout;
    this.descText = descText;
    this.moneyText = moneyText;
  }

  public static PopSvipBuyBinding bind(@NonNull View view) {
    return bindView(view);
  }

  public static PopSvipBuyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use #bindView.
   */
  @Deprecated
  public static PopSvipBuyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding class registered for R.layout.pop_svip_buy, and the cast
    // assumes it extends this class.
    return (PopSvipBuyBinding)bind(component, view, R.layout.pop_svip_buy);
  }
}
