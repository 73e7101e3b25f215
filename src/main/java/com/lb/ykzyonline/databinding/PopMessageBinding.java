/*
 * Wraps an inflated pop_message tree, whose root must be a LinearLayout, and holds its title, text
 * and two button views as final fields. bind searches the root for each required id in turn and
 * builds the binding only when all four are found. The first id that is absent ends the search
 * with a NullPointerException that names that id.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zj.tiankong.R;

/**
 * View binding for pop_message: title and text, cancel and confirm buttons, under a LinearLayout
 * root.
 */
public final class PopMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView idTvText;

  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  public PopMessageBinding(@NonNull LinearLayout rootLayout, @NonNull TextView idTvTitle,
      @NonNull TextView idTvText, @NonNull TextView btnCanel, @NonNull TextView btnConfirm) {
    this.rootLayout = rootLayout;
    this.idTvTitle = idTvTitle;
    this.idTvText = idTvText;
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump to a single error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.id_tv_title;
      // Each lookup searches rootView's children for the id.
      TextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_text;
      TextView idTvText = ViewBindings.findChildViewById(rootView, id);
      if (idTvText == null) {
        break missingId;
      }

      id = R.id.btnCanel;
      TextView btnCanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCanel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopMessageBinding((LinearLayout) rootView, idTvTitle, idTvText, btnCanel,
          btnConfirm);
    }
    // Converts the numeric id into its full resource name. For example, if btnConfirm was absent,
    // the name ends in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means at least one of the four required views is absent, so no partly
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
