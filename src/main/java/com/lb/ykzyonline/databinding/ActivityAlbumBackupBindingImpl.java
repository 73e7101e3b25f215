/*
 * Concrete binding for activity_album_backup: mapBindings walks the inflated tree once and fills a
 * 36-slot array with the root and the thirty-five id-marked views. The constructor then hands
 * those views to ActivityAlbumBackupBinding field by field. The layout has no variables or
 * observed fields, so the only state is dirtyFlags, which records whether a scheduled rebind has
 * run. executeBindings writes nothing to any view.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class ActivityAlbumBackupBindingImpl extends ActivityAlbumBackupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run from 1 to 35 in the order the ids are listed, with slot 0 left for the root. The
   * constructor reads each field from its slot number, so renumbering an entry without changing
   * the matching bindings index would hand a field the wrong view, or a view of the wrong type.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.cl_transfer, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.tv_start_transfer, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
    sViewsWithIds.put(R.id.cl_finish, 6);
    sViewsWithIds.put(R.id.tv_finish_backup, 7);
    sViewsWithIds.put(R.id.rl_finish, 8);
    sViewsWithIds.put(R.id.cl_auto_backup, 9);
    sViewsWithIds.put(R.id.tv1, 10);
    sViewsWithIds.put(R.id.iv_img_check, 11);
    sViewsWithIds.put(R.id.cl_auto_backup_video, 12);
    sViewsWithIds.put(R.id.tv2, 13);
    sViewsWithIds.put(R.id.iv_video_check, 14);
    sViewsWithIds.put(R.id.cl_bottom, 15);
    sViewsWithIds.put(R.id.tv3, 16);
    sViewsWithIds.put(R.id.tv_all, 17);
    sViewsWithIds.put(R.id.cl_camera, 18);
    // cv1 and cv2 fill slots 19 and 25, which become cardCamera and cardWechat.
    sViewsWithIds.put(R.id.cv1, 19);
    sViewsWithIds.put(R.id.img_camera, 20);
    sViewsWithIds.put(R.id.tv_camera_name, 21);
    sViewsWithIds.put(R.id.tv_camera_count, 22);
    sViewsWithIds.put(R.id.iv_camera_check, 23);
    sViewsWithIds.put(R.id.cl_wechat, 24);
    sViewsWithIds.put(R.id.cv2, 25);
    sViewsWithIds.put(R.id.img_wechat, 26);
    sViewsWithIds.put(R.id.tv_wechat_name, 27);
    sViewsWithIds.put(R.id.tv_wechat_count, 28);
    sViewsWithIds.put(R.id.iv_wechat_check, 29);
    sViewsWithIds.put(R.id.cl_qq, 30);
    sViewsWithIds.put(R.id.cv3, 31);
    sViewsWithIds.put(R.id.img_qq, 32);
    sViewsWithIds.put(R.id.tv_qq_name, 33);
    sViewsWithIds.put(R.id.tv_qq_count, 34);
    sViewsWithIds.put(R.id.iv_qq_check, 35);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // Non-zero while the bindings still have to be executed
  public long dirtyFlags = -1;

  public ActivityAlbumBackupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 36 is the root in slot 0 plus the 35 ids in slots 1 to 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  public ActivityAlbumBackupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass field order, not slot order. For example, clAutoBackup comes
    // first and takes bindings[9], the slot of R.id.cl_auto_backup, while clTransfer takes
    // bindings[2]. Each cast throws ClassCastException if its slot holds a view of another type.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[30],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
        (androidx.cardview.widget.CardView) bindings[19],
        (androidx.cardview.widget.CardView) bindings[25],
        (androidx.cardview.widget.CardView) bindings[31],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[20],
        (androidx.appcompat.widget.AppCompatImageView) bindings[32],
        (androidx.appcompat.widget.AppCompatImageView) bindings[26],
        (androidx.appcompat.widget.AppCompatImageView) bindings[23],
        (androidx.appcompat.widget.AppCompatImageView) bindings[11],
        (androidx.appcompat.widget.AppCompatImageView) bindings[35],
        (androidx.appcompat.widget.AppCompatImageView) bindings[14],
        (androidx.appcompat.widget.AppCompatImageView) bindings[29],
        (androidx.recyclerview.widget.RecyclerView) bindings[8],
        (com.hjq.bar.TitleBar) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[13],
        (androidx.appcompat.widget.AppCompatTextView) bindings[16],
        (androidx.appcompat.widget.AppCompatTextView) bindings[17],
        (androidx.appcompat.widget.AppCompatTextView) bindings[22],
        (androidx.appcompat.widget.AppCompatTextView) bindings[21],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[34],
        (androidx.appcompat.widget.AppCompatTextView) bindings[33],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[28],
        (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        );
    // Slot 0 holds the root, which this cast requires to be a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, after which setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with one pending rebind: dirtyFlags goes from -1 to 1, and requestRebind schedules
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // dirtyFlags is only read or written under this object's lock: here, in hasPendingBindings
        // and in executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, and true again after each
      // invalidateAll.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id is accepted and ignored. A caller setting a variable
    // gets true back, but nothing changes on screen.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // super received 0 local fields, so there is never an observed field whose change needs
    // reporting.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag. There are no expressions to evaluate, so calling this early or
      // repeatedly has no visible effect.
      this.dirtyFlags = 0;
    }
  }
}
