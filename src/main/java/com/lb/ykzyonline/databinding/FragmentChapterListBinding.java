/*
 * Exposes the single RecyclerView of the fragment_chapter_list layout as a final field and
 * provides static inflate and bind factories. Each non-deprecated factory supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * fragment_chapter_list's layout id to the ViewDataBinding base, which builds the binding.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * Binding for the fragment_chapter_list layout. Its views with an ID are the ones its callers read.
 */
public abstract class FragmentChapterListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycler;


  /**
   * Stores the RecyclerView once; the base keeps the component, root and local field count.
   */
  public FragmentChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies the root's layout params, and attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, null, false, component);
  }

  public static FragmentChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binds the view against fragment_chapter_list, so the cast depends on that view
    // having come from this layout.
    return (FragmentChapterListBinding)bind(component, view, R.layout.fragment_chapter_list);
  }
}
