/*
 * Holds typed references to the seven ID'd views of the item_search_html layout and offers the
 * static ways to create the binding. Each inflate overload without a component argument passes the
 * default component from DataBindingUtil to its twin that takes one, and that twin inflates the
 * layout through ViewDataBinding. The bind overloads do the same for a view that is already
 * inflated. The fields are final and set once in the constructor, so a caller can read them as
 * soon as inflate or bind returns.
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
import androidx.cardview.widget.CardView;

import com.zj.tiankong.R;

/**
 * Binding for the item_search_html layout. Its views with an ID are the ones its callers read.
 */
public abstract class ItemSearchHtmlBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;


  /**
   * The implementing subclass calls this after it has located each view. The view arguments come
   * in the same order as the fields, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemSearchHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView,
      CardView cardView,
      AppCompatTextView footerText,
      AppCompatImageView imageView,
      AppCompatTextView labelText,
      AppCompatTextView tvDesc,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.footerText = footerText;
    this.imageView = imageView;
    this.labelText = labelText;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) creates the views with layout parameters from
    // parent but leaves them unattached, so a list adapter can add them itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHtmlBinding>inflateInternal(inflater, R.layout.item_search_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached to nothing and
    // takes no layout parameters from a container.
    return ViewDataBinding.<ItemSearchHtmlBinding>inflateInternal(inflater, R.layout.item_search_html, null, false, component);
  }

  public static ItemSearchHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_search_html, because the base bind
    // looks up the binding class by that layout id.
    return (ItemSearchHtmlBinding)bind(component, view, R.layout.item_search_html);
  }
}
