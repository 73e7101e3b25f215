/*
 * Holds the ViewPager2 of the fragment_reader layout and offers static inflate and bind factories
 * for it. The non-deprecated inflate methods and the one-argument bind fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call ViewDataBinding
 * with R.layout.fragment_reader, and the data-binding mapper builds the concrete instance, which
 * passes the found pager up through the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;

import com.zj.tiankong.R;

/**
 * Binding for the fragment_reader layout. Its views with an ID are the ones its callers read.
 */
public abstract class FragmentReaderBinding extends ViewDataBinding {

  /**
   * Final and set only in the constructor, so it refers to the same pager for the life of this
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager;


  public FragmentReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which stays null unless the app
    // has installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReaderBinding>inflateInternal(inflater, R.layout.fragment_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, LayoutInflater cannot turn the root's XML layout
    // attributes into LayoutParams, so they are dropped until the caller adds the view to a
    // container.
    return ViewDataBinding.<FragmentReaderBinding>inflateInternal(inflater, R.layout.fragment_reader, null, false, component);
  }

  public static FragmentReaderBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_reader layout; the library result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReaderBinding)bind(component, view, R.layout.fragment_reader);
  }
}
