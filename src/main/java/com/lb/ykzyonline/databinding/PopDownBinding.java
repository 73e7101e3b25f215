/*
 * Gives typed access to the pop_down layout: one close image and seven text views, which callers
 * read directly to fill in or react to. Callers get an instance from the static inflate or bind
 * overloads, and each overload ends in ViewDataBinding with the pop_down layout id. The overloads
 * without a component argument use DataBindingUtil's default component. The view fields are final
 * and are set once, by the constructor, from slots that PopDownBindingImpl fills. Callers
 * therefore cannot replace these references after construction.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

/**
 * Binding for the pop_down layout. Its views with an ID are the ones its callers read.
 */
public abstract class PopDownBinding extends ViewDataBinding {

  /**
   * The only image view here; the seven fields that follow are AppCompatTextView. The subclass
   * takes this one from slot 1, and the others follow in slots 2 to 8.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView collectText;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView downText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final AppCompatTextView pathText;

  @NonNull
  public final AppCompatTextView shareText;


  /**
   * The parameters come in the same order that the subclass casts its slots, 1 through 8; swapping
   * two same-typed arguments would silently swap the fields.
   */
  public PopDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage,
      AppCompatTextView collectText,
      AppCompatTextView deleteText,
      AppCompatTextView downText,
      AppCompatTextView nameText,
      AppCompatTextView openText,
      AppCompatTextView pathText,
      AppCompatTextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored exactly once; because the fields are final, they cannot be changed
    // after this point.
    this.closeImage = closeImage;
    this.collectText = collectText;
    this.deleteText = deleteText;
    this.downText = downText;
    this.nameText = nameText;
    this.openText = openText;
    this.pathText = pathText;
    this.shareText = shareText;
  }

  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so this behaves like the four-argument form. attachToRoot
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_down and returns the binding that ViewDataBinding creates for it.
    return ViewDataBinding.<PopDownBinding>inflateInternal(inflater, R.layout.pop_down, root, attachToRoot, component);
  }

  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached anywhere, and its layout params are not
    // resolved until the caller attaches it.
    return ViewDataBinding.<PopDownBinding>inflateInternal(inflater, R.layout.pop_down, null, false, component);
  }

  public static PopDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree belongs to pop_down, because the lookup is keyed by that
    // layout id.
    return (PopDownBinding)bind(component, view, R.layout.pop_down);
  }
}
