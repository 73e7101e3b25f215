/*
 * Exposes a LinearLayout root through the ViewBinding interface; getRoot hands back the public
 * rootView field unchanged.
 */
package com.lb.ykzyonline.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityRuleBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
