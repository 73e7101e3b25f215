package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

/**
 * Holds the four rows (about, privacy, agreement, log-off) and the logout text of
 * activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final RelativeLayout logOff;

  @NonNull
  public final AppCompatTextView logout;

  /**
   * Argument order must match the subclass's super call. The rows share RelativeLayout, so a swap
   * compiles but binds the wrong view.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout about, RelativeLayout privacy, RelativeLayout agreement,
      RelativeLayout logOff, AppCompatTextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.privacy = privacy;
    this.agreement = agreement;
    this.logOff = logOff;
    this.logout = logout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must attach the root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
