/*
 * Gives typed, final access to the five views of the act_about layout: an image view, three text
 * views and a TitleBar. Callers get an instance through the static inflate methods, which inflate
 * R.layout.act_about and return the concrete binding as this abstract type. The subclass
 * constructor supplies each view, and the references never change afterwards.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zj.tiankong.R;

public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aboutIcon;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final AppCompatTextView recordNumber;

  @NonNull
  public final AppCompatTextView versionAppname;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores each view exactly as passed. Three parameters share the AppCompatTextView type, so a
   * swapped pair would still compile and only show up on screen.
   */
  public ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aboutIcon, AppCompatTextView companyName,
      AppCompatTextView recordNumber, AppCompatTextView versionAppname, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIcon = aboutIcon;
    this.companyName = companyName;
    this.recordNumber = recordNumber;
    this.versionAppname = versionAppname;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument form with the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached root whose own layout_* attributes are
    // not applied against any parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, null, false, component);
  }

}
