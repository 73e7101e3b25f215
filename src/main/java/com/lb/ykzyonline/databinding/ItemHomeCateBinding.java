/*
 * Holds fixed references to three views of the item_home_cate layout, a LinearLayout, a TextView
 * and a RecyclerView, and has one inflate and one bind factory, each using the default binding
 * component.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

/**
 * Binding for the item_home_cate layout: a clickable title row over a horizontal list.
 */
public abstract class ItemHomeCateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView rvList;

  public ItemHomeCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineName,
      TextView tvName,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineName = lineName;
    this.tvName = tvName;
    this.rvList = rvList;
  }

  @NonNull
  public static ItemHomeCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal is called without a type argument, so its result is cast; the object is the
    // subclass the library picks for R.layout.item_home_cate.
    return (ItemHomeCateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_cate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCateBinding bind(@NonNull View view) {
    // Valid only for a view that is the root of an item_home_cate layout.
    return (ItemHomeCateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_cate);
  }
}
