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

/**
 * View binding for a layout with a LinearLayout root. Once bind returns, all fifteen fields are
 * non-null.
 */
public final class PopSubjectSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TagFlowLayout flowLayout42;

  @NonNull
  public final TagFlowLayout flowLayout63;

  @NonNull
  public final TagFlowLayout flowLayout73;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout linearLayout0;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView liberalText;

  @NonNull
  public final TextView physicsText;

  @NonNull
  public final TextView scienceText;

  /**
   * Calling this directly skips the checks in bind. The caller must pass views that really come
   * from this layout.
   */
  public PopSubjectSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull TagFlowLayout flowLayout42, @NonNull TagFlowLayout flowLayout63,
      @NonNull TagFlowLayout flowLayout73, @NonNull ImageView closeIcon,
      @NonNull LinearLayout linearLayout0, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView historyText,
      @NonNull TextView liberalText, @NonNull TextView physicsText, @NonNull TextView scienceText) {
    this.rootLayout = rootLayout;
    this.flowLayout42 = flowLayout42;
    this.flowLayout63 = flowLayout63;
    this.flowLayout73 = flowLayout73;
    this.closeIcon = closeIcon;
    this.linearLayout0 = linearLayout0;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.historyText = historyText;
    this.liberalText = liberalText;
    this.physicsText = physicsText;
    this.scienceText = scienceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, cast to LinearLayout.
    return rootLayout;
  }

  /**
   * rootView must be a LinearLayout. Otherwise the cast below throws ClassCastException, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public static PopSubjectSelectBinding bind(@NonNull View rootView) {
    // Each child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it looked for. The
    // code after the block uses that value.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.id_flowlayout_42;
      TagFlowLayout flowLayout42 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout42 == null) {
        break missingId;
      }

      id = R.id.id_flowlayout_63;
      TagFlowLayout flowLayout63 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout63 == null) {
        break missingId;
      }

      id = R.id.id_flowlayout_73;
      TagFlowLayout flowLayout73 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout73 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout linearLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.tvLiberal;
      TextView liberalText = ViewBindings.findChildViewById(rootView, id);
      if (liberalText == null) {
        break missingId;
      }

      id = R.id.tvPhysics;
      TextView physicsText = ViewBindings.findChildViewById(rootView, id);
      if (physicsText == null) {
        break missingId;
      }

      id = R.id.tvScience;
      TextView scienceText = ViewBindings.findChildViewById(rootView, id);
      if (scienceText == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups found a view. The root itself is never looked
      // up by ID.
      return new PopSubjectSelectBinding((LinearLayout) rootView, flowLayout42, flowLayout63,
          flowLayout73, closeIcon, linearLayout0, linearLayout1, linearLayout2, linearLayout3,
          cancelText, confirmText, historyText, liberalText, physicsText, scienceText);
    }
    // Reached only through a break. id is the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.zj.tiankong:id/iv_close" when the close
    // icon is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
