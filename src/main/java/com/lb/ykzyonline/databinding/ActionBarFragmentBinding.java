/*
 * Exposes a FrameLayout root through the ViewBinding interface; getRoot returns whatever the
 * rootView field holds.
 */
package com.lb.ykzyonline.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionBarFragmentBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
