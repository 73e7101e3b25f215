/*
 * Declares the binding type for the volunteer fragment layout. It holds a block of final view
 * references, typed as linear, constraint and relative layouts, AppCompat text and image views,
 * plain views and one RecyclerView, all filled once by the constructor. Static inflate methods
 * build an instance from R.layout.fragment_volunteer; the overload without a component delegates
 * to the deprecated one with the default component. Callers reach views through the fields and
 * must add getRoot() to their own container.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVolunteerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat firstLinearLayout;

  @NonNull
  public final LinearLayoutCompat secondLinearLayout;

  @NonNull
  public final LinearLayoutCompat thirdLinearLayout;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  /**
   * Text and image fields are typed as AppCompat widgets, so only those classes or their
   * subclasses can be passed in.
   */
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final LinearLayoutCompat fourthLinearLayout;

  @NonNull
  public final LinearLayoutCompat fifthLinearLayout;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final LinearLayoutCompat sixthLinearLayout;

  @NonNull
  public final LinearLayoutCompat seventhLinearLayout;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final RelativeLayout fifthRelativeLayout;

  @NonNull
  public final RelativeLayout sixthRelativeLayout;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final AppCompatImageView fourthImageView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final AppCompatTextView sixthTextView;

  @NonNull
  public final AppCompatTextView seventhTextView;

  @NonNull
  public final AppCompatTextView eighthTextView;

  @NonNull
  public final AppCompatTextView ninthTextView;

  /**
   * Typed as plain View, so any widget fits here; code that needs more than View methods must
   * cast.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final ConstraintLayout thirdConstraintLayout;

  /**
   * The only list view in this binding; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView fifthImageView;

  @NonNull
  public final AppCompatTextView tenthTextView;

  @NonNull
  public final AppCompatImageView sixthImageView;

  @NonNull
  public final AppCompatTextView eleventhTextView;

  /**
   * Parameters are positional, and many share a type. Swapping two of the same class still
   * compiles and silently wires the wrong view, so the argument order at every caller must stay in
   * step with this list. _localFieldCount tells the base class how many observed local fields
   * exist.
   */
  public FragmentVolunteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat firstLinearLayout, LinearLayoutCompat secondLinearLayout,
      LinearLayoutCompat thirdLinearLayout, ConstraintLayout firstConstraintLayout,
      ConstraintLayout secondConstraintLayout, AppCompatTextView firstTextView,
      LinearLayoutCompat fourthLinearLayout, LinearLayoutCompat fifthLinearLayout,
      AppCompatImageView firstImageView, LinearLayoutCompat sixthLinearLayout,
      LinearLayoutCompat seventhLinearLayout, RelativeLayout firstRelativeLayout,
      RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView,
      AppCompatTextView fourthTextView, RelativeLayout fourthRelativeLayout,
      RelativeLayout fifthRelativeLayout, RelativeLayout sixthRelativeLayout,
      AppCompatImageView secondImageView, AppCompatImageView thirdImageView,
      AppCompatImageView fourthImageView, AppCompatTextView fifthTextView,
      AppCompatTextView sixthTextView, AppCompatTextView seventhTextView,
      AppCompatTextView eighthTextView, AppCompatTextView ninthTextView, View firstView,
      View secondView, View thirdView, ConstraintLayout thirdConstraintLayout,
      RecyclerView recyclerView, AppCompatImageView fifthImageView, AppCompatTextView tenthTextView,
      AppCompatImageView sixthImageView, AppCompatTextView eleventhTextView) {
    // Java requires the base call first; it records the component, root and local field count
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one, so each field holds exactly the view
    // passed in its position.
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.firstTextView = firstTextView;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.firstImageView = firstImageView;
    this.sixthLinearLayout = sixthLinearLayout;
    this.seventhLinearLayout = seventhLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.recyclerView = recyclerView;
    this.fifthImageView = fifthImageView;
    this.tenthTextView = tenthTextView;
    this.sixthImageView = sixthImageView;
    this.eleventhTextView = eleventhTextView;
  }

  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is returned detached.
    return ViewDataBinding.<FragmentVolunteerBinding>inflateInternal(inflater, com.zj.tiankong.R.layout.fragment_volunteer, null, false, bindingComponent);
  }
}
