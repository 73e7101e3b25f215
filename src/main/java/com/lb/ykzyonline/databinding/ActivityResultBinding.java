/*
 * Exposes a RelativeLayout root through the ViewBinding interface; getRoot hands back the public
 * rootView field unchanged.
 */
package com.lb.ykzyonline.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityResultBinding implements ViewBinding {

  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
