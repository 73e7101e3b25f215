/*
 * Holds typed references to the fifteen views of a subject-selection popup whose root is a
 * LinearLayout. bind looks up each required child by resource id in a fixed order and, once all
 * are found, passes them with the root to the constructor; getRoot returns the root stored there.
 * Field names differ from the layout ids, so the lookups in bind are the only place that ties each
 * field to its id.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zj.tiankong.R;

public final class PopSubjectSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TagFlowLayout tagShortSubjects;

  @NonNull
  public final TagFlowLayout tagSixSubjects;

  @NonNull
  public final TagFlowLayout tagFullSubjects;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView historyOption;

  @NonNull
  public final TextView artsOption;

  @NonNull
  public final TextView physicsOption;

  @NonNull
  public final TextView scienceOption;

  /**
   * Only stores the references; bind is the path that checks that none of them is missing.
   */
  public PopSubjectSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull TagFlowLayout tagShortSubjects, @NonNull TagFlowLayout tagSixSubjects,
      @NonNull TagFlowLayout tagFullSubjects, @NonNull ImageView closeIcon,
      @NonNull LinearLayout ll0, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView historyOption,
      @NonNull TextView artsOption, @NonNull TextView physicsOption, @NonNull TextView scienceOption) {
    this.rootLayout = rootLayout;
    this.tagShortSubjects = tagShortSubjects;
    this.tagSixSubjects = tagSixSubjects;
    this.tagFullSubjects = tagFullSubjects;
    this.closeIcon = closeIcon;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.historyOption = historyOption;
    this.artsOption = artsOption;
    this.physicsOption = physicsOption;
    this.scienceOption = scienceOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * The labeled block lets each failed lookup jump straight to the error path with id still
   * holding the id that failed; reaching the return means all fourteen children were found. The
   * cast of rootView to LinearLayout throws ClassCastException if the root is another type.
   */
  @NonNull
  public static PopSubjectSelectBinding bind(@NonNull View rootView) {
    // Each child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If both id_flowlayout_42 and tv_confirm are missing, the error names id_flowlayout_42,
      // because the lookups stop at the first null in this order.
      id = R.id.id_flowlayout_42;
      TagFlowLayout tagShortSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tagShortSubjects == null) {
        break missingId;
      }

      id = R.id.id_flowlayout_63;
      TagFlowLayout tagSixSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tagSixSubjects == null) {
        break missingId;
      }

      id = R.id.id_flowlayout_73;
      TagFlowLayout tagFullSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tagFullSubjects == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView historyOption = ViewBindings.findChildViewById(rootView, id);
      if (historyOption == null) {
        break missingId;
      }

      id = R.id.tvLiberal;
      TextView artsOption = ViewBindings.findChildViewById(rootView, id);
      if (artsOption == null) {
        break missingId;
      }

      id = R.id.tvPhysics;
      TextView physicsOption = ViewBindings.findChildViewById(rootView, id);
      if (physicsOption == null) {
        break missingId;
      }

      id = R.id.tvScience;
      TextView scienceOption = ViewBindings.findChildViewById(rootView, id);
      if (scienceOption == null) {
        break missingId;
      }

      return new PopSubjectSelectBinding((LinearLayout) rootView, tagShortSubjects, tagSixSubjects,
          tagFullSubjects, closeIcon, ll0, ll1, ll2, ll3,
          cancelButton, confirmButton, historyOption, artsOption, physicsOption, scienceOption);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // layout id rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
