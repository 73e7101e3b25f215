/*
 * Declares the item_chapter binding, whose single public view is the tvChapter text view, and the
 * static factories that inflate item_chapter or bind an existing view. Each overload without a
 * component argument supplies DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. That overload calls the base class with R.layout.item_chapter.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the item_chapter layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemChapterBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvChapter;


  /**
   * tvChapter comes from slot 1 of the array built in ItemChapterBindingImpl.
   */
  public ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapter = tvChapter;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached and its root
    // layout params are not generated from a parent.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns an ItemChapterBinding for this layout id.
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
