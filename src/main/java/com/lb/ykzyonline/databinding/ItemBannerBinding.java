/*
 * Declares the item_banner binding's four public view fields and the entry points that inflate the
 * layout or bind an existing view through the default data binding component, returning the
 * generated subclass cast to this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

/**
 * Binding for the item_banner layout: background and icon images, name and size texts.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Arguments arrive in slot order 1 to 4 from ItemBannerBindingImpl; swapping two same-typed
   * arguments would silently swap ivBg with ivIcon, or tvName with tvSize.
   */
  public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return (ItemBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner);
  }
}
