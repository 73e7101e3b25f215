/*
 * Gives typed access to item_rank_ver through two public views, an image and a text. It has one
 * inflate factory and one bind factory. Each passes DataBindingUtil.getDefaultComponent() and
 * R.layout.item_rank_ver straight to the base and casts the result.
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
 * Binding for the item_rank_ver layout: an icon over its name.
 */
public abstract class ItemRankVerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  /**
   * Arguments arrive by position: iconView comes from slot 1 and nameText from slot 2 of the
   * subclass.
   */
  public ItemRankVerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemRankVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a cast instead of a type argument; with attachToRoot set to true, the view is also
    // added to root.
    return (ItemRankVerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_ver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRankVerBinding bind(@NonNull View view) {
    // The cast holds because the base bind is asked for R.layout.item_rank_ver.
    return (ItemRankVerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank_ver);
  }
}
