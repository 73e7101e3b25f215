/*
 * Holds typed references to the views of the fragment_home_cate layout, among them a Banner, a
 * SmartRefreshLayout and two RecyclerViews, and inflates that layout through the data binding
 * library. Each view is stored once into a final field by the constructor. Because the class is
 * abstract, a subclass must find the views and pass them in parameter order. Callers use inflate
 * and then read the fields.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zj.tiankong.R;

public abstract class FragmentHomeCateBinding extends ViewDataBinding {
  /**
   * Banner comes from com.youth.banner; like every field here, it is final and set only by the
   * constructor.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * topCard and bottomCard are typed CardView, so the views passed in must be CardView instances;
   * the same holds for each declared type.
   */
  @NonNull
  public final CardView topCard;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final LinearLayoutCompat firstBar;

  @NonNull
  public final LinearLayoutCompat secondBar;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * refreshLayout is the only SmartRefreshLayout; it is held here as a plain view reference with
   * no listener attached by this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView textNine;

  @NonNull
  public final AppCompatTextView textTen;

  @NonNull
  public final AppCompatTextView textEleven;

  @NonNull
  public final AppCompatTextView textTwelve;

  @NonNull
  public final AppCompatTextView textThirteen;

  @NonNull
  public final AppCompatTextView textFourteen;

  @NonNull
  public final AppCompatTextView textFifteen;

  /**
   * Every argument is copied into the same-named field in order. Many AppCompatTextView parameters
   * share one type, so two of them passed in swapped order still compile but bind the wrong views.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public FragmentHomeCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout topLayout, ConstraintLayout middleLayout,
      ConstraintLayout bottomLayout, ConstraintLayout footerLayout, CardView topCard,
      AppCompatTextView titleText, CardView bottomCard, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
      AppCompatImageView iconFive, LinearLayoutCompat firstBar, LinearLayoutCompat secondBar,
      RecyclerView firstRecycler, RecyclerView secondRecycler, SmartRefreshLayout refreshLayout,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
      AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix,
      AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine,
      AppCompatTextView textTen, AppCompatTextView textEleven, AppCompatTextView textTwelve,
      AppCompatTextView textThirteen, AppCompatTextView textFourteen, AppCompatTextView textFifteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.topCard = topCard;
    this.titleText = titleText;
    this.bottomCard = bottomCard;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.firstBar = firstBar;
    this.secondBar = secondBar;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
  }

  @NonNull
  public static FragmentHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default component, which may be null, to the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout_ attributes are ignored until the view is
    // added. The cast expects the binding created for this layout to be a FragmentHomeCateBinding.
    return (FragmentHomeCateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_cate, null, false, component);
  }
}
