/*
 * Concrete binding for act_about: mapBindings finds the layout's views once, and the constructor
 * passes them up to ActAboutBinding. The layout has no variables and no observed fields. The
 * dirty-flag bookkeeping therefore only records whether a scheduled rebind has run, and
 * executeBindings changes no view.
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

public class ActAboutBindingImpl extends ActAboutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
   * ids start at 1. For example R.id.idAboutIcon maps to 2, and bindings[2] becomes aboutIcon.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.idAboutIcon, 2);
    sViewsWithIds.put(R.id.idVersionAppname, 3);
    sViewsWithIds.put(R.id.idCompanyName, 4);
    sViewsWithIds.put(R.id.idRecordNumber, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // Non-zero while the bindings still have to be executed
  public long dirtyFlags = -1;

  public ActAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: the root in slot 0 plus the five mapped ids in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read by id, not in parameter order: companyName takes bindings[4] while
    // versionAppname takes bindings[3].
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (com.hjq.bar.TitleBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, after which setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Moves dirtyFlags from -1 to 1 and schedules a rebind, so one pending rebind exists from
    // construction.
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is accepted, nothing is stored and the result
    // is always true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // super was given 0 local fields, so there is no observed field to report a change for.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; hasPendingBindings returns false from here until the next
      // invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
