/*
 * Holds the fragment_book_list layout's RecyclerView and AppCompatTextView as final fields and
 * offers static inflate and bind factories for that layout. The non-deprecated overloads add
 * DataBindingUtil's default component and route to deprecated ones, which pass the layout id to
 * the ViewDataBinding base.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * Binding for the fragment_book_list layout. Its views with an ID are the ones its callers read.
 */
public abstract class FragmentBookListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvHistory;


  /**
   * recycler comes before tvHistory, and the subclass must supply them in this order. Because
   * their types differ, a swap fails to compile.
   */
  public FragmentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      AppCompatTextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot pass unchanged to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookListBinding>inflateInternal(inflater, R.layout.fragment_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view.
    return ViewDataBinding.<FragmentBookListBinding>inflateInternal(inflater, R.layout.fragment_book_list, null, false, component);
  }

  public static FragmentBookListBinding bind(@NonNull View view) {
    // Chains to the two-argument bind, whose cast relies on the view having been inflated from
    // fragment_book_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookListBinding)bind(component, view, R.layout.fragment_book_list);
  }
}
