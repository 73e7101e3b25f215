/*
 * Holds the one AppCompatTextView of the fragment_reader_page layout and offers static inflate and
 * bind factories. The non-deprecated factories supply DataBindingUtil's default component and
 * forward to the deprecated ones, which ask ViewDataBinding to inflate or bind
 * R.layout.fragment_reader_page. The mapper then builds the concrete subclass, which hands the
 * text view to the constructor.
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
 * Binding for the fragment_reader_page layout. Its views with an ID are the ones its callers read.
 */
public abstract class FragmentReaderPageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textView;


  public FragmentReaderPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static FragmentReaderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReaderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReaderPageBinding>inflateInternal(inflater, R.layout.fragment_reader_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReaderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReaderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root without LayoutParams
    // from its XML attributes until the caller adds it to a container.
    return ViewDataBinding.<FragmentReaderPageBinding>inflateInternal(inflater, R.layout.fragment_reader_page, null, false, component);
  }

  public static FragmentReaderPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReaderPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated fragment_reader_page layout; the result is cast
    // to this type.
    return (FragmentReaderPageBinding)bind(component, view, R.layout.fragment_reader_page);
  }
}
