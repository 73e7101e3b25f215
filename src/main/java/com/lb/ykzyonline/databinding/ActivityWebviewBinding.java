/*
 * Holds the activity_webview layout's FrameLayout and TitleBar as final fields and supplies static
 * inflate and bind entry points for that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the activity_webview layout id to the ViewDataBinding base, so every entry point yields a
 * binding for that one layout.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import com.hjq.bar.TitleBar;

import com.zj.tiankong.R;

/**
 * Binding for the activity_webview layout. Its views with an ID are the ones its callers read.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TitleBar mTitleView;


  /**
   * Receives views that the subclass has already located. Each final field is assigned once, after
   * the base has stored the component, root and local field count.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      TitleBar mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and takes no
    // layout params from any parent.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
