/*
 * Gives callers typed access to the item_img layout through one public image view field and a set
 * of static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_img, and every bind overload ends in the base bind with the same layout id. The
 * shorter overloads only fill in DataBindingUtil.getDefaultComponent(). The subclass passes ivIcon
 * through the constructor, so the field is set once and a rebind never replaces it.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;

import com.zj.tiankong.R;

/**
 * Binding for the item_img layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemImgBinding extends ViewDataBinding {

  /**
   * Filled from the view that the subclass maps to R.id.ivIcon; being final, it keeps pointing at
   * that view for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivIcon;


  /**
   * The subclass passes 0 as the local field count, so no observable is watched through this base.
   */
  public ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers choose only the parent, the attach flag and the
    // component.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached, and LayoutInflater
    // does not apply the root's XML layout params.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  public static ItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked to build the binding for R.layout.item_img.
    return (ItemImgBinding)bind(component, view, R.layout.item_img);
  }
}
