/*
 * Exposes a LinearLayout root through the ViewBinding interface; getRoot returns whatever the
 * rootView field holds.
 */
package com.lb.ykzyonline.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
