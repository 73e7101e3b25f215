/*
 * Declares the item_file binding, with a selection check box, an icon, and name and size texts,
 * plus factories for inflating item_file or binding an existing view. Overloads without a
 * component argument use DataBindingUtil's default component and pass through to the deprecated
 * overloads, which call inflateInternal or the base bind with R.layout.item_file.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the item_file layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemFileBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;


  /**
   * Arguments come in slot order 1 to 4 from ItemFileBindingImpl. tvName and tvSize share a type,
   * so swapping them would compile and bind the wrong text view.
   */
  public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect,
      AppCompatImageView ivIcon,
      AppCompatTextView tvName,
      AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and its XML
    // layout params are not applied from a parent.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
