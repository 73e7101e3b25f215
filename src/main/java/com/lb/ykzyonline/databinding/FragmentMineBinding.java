package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.basemodel.weiget.CircleImageView;
import com.lb.basemodel.weiget.SettingBar;
import com.zj.tiankong.R;

/**
 * Binds fragment_mine with 35 view fields, all final and set once in the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingBar firstSettingBar;

  @NonNull
  public final SettingBar secondSettingBar;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final SettingBar thirdSettingBar;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final SettingBar fourthSettingBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SettingBar fifthSettingBar;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final AppCompatImageView middleImage;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final AppCompatTextView seventhText;

  @NonNull
  public final AppCompatTextView eighthText;

  @NonNull
  public final AppCompatTextView ninthText;

  @NonNull
  public final AppCompatTextView tenthText;

  @NonNull
  public final AppCompatTextView eleventhText;

  @NonNull
  public final AppCompatTextView twelfthText;

  @NonNull
  public final AppCompatTextView thirteenthText;

  @NonNull
  public final AppCompatTextView fourteenthText;

  @NonNull
  public final AppCompatTextView fifteenthText;

  @NonNull
  public final AppCompatTextView sixteenthText;

  @NonNull
  public final AppCompatTextView seventeenthText;

  @NonNull
  public final AppCompatImageView eighthImage;

  /**
   * Parameter order matches field order. A subclass casting from an Object array must pass views
   * in this order, because a swapped SettingBar, ProgressBar or text view fails at runtime with
   * ClassCastException.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, FrameLayout frameLayout,
      CircleImageView avatarImage, RecyclerView recyclerView, SettingBar firstSettingBar,
      SettingBar secondSettingBar, AppCompatTextView firstText, SettingBar thirdSettingBar,
      AppCompatTextView secondText, SettingBar fourthSettingBar, RelativeLayout relativeLayout,
      SettingBar fifthSettingBar, ConstraintLayout middleLayout, AppCompatImageView middleImage,
      AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatImageView fifthImage,
      ProgressBar firstProgressBar, ProgressBar secondProgressBar, AppCompatImageView sixthImage,
      AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText,
      AppCompatTextView eighthText, AppCompatTextView ninthText, AppCompatTextView tenthText,
      AppCompatTextView eleventhText, AppCompatTextView twelfthText,
      AppCompatTextView thirteenthText, AppCompatTextView fourteenthText,
      AppCompatTextView fifteenthText, AppCompatTextView sixteenthText,
      AppCompatTextView seventeenthText, AppCompatImageView eighthImage) {
    // _localFieldCount is the number of observable fields the subclass tracks. It is handed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.firstSettingBar = firstSettingBar;
    this.secondSettingBar = secondSettingBar;
    this.firstText = firstText;
    this.thirdSettingBar = thirdSettingBar;
    this.secondText = secondText;
    this.fourthSettingBar = fourthSettingBar;
    this.relativeLayout = relativeLayout;
    this.fifthSettingBar = fifthSettingBar;
    this.middleLayout = middleLayout;
    this.middleImage = middleImage;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthImage = fifthImage;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.sixthImage = sixthImage;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighthImage = eighthImage;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single-argument form routes here. Passing a component directly is only for callers that
   * need a specific one.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with a null parent and attachToParent false. The root is returned detached, and its
    // layout_ attributes take effect only once the caller adds it to a container.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }
}
