/*
 * Builds the concrete binding for pop_up_info. A static table maps each view id to a slot in the
 * array that mapBindings fills from the root. The constructor hands those slots, cast to their
 * view types, up to PopUpInfoBinding. No variables or observed fields are kept, so the rebind
 * cycle only moves mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it to 0, and hasPendingBindings reports whether it is nonzero. Each read and write of the
 * flag holds the binding's own lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class PopUpInfoBindingImpl extends PopUpInfoBinding {
    /**
     * There are no included layouts, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 11; slot 0 is kept for the root. Numbers must stay unique and below
     * the count of 12 given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) and becomes 1 when the constructor calls invalidateAll. Any
     * nonzero value counts as pending.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.img_file, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.tv_3, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_user, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }

    /**
     * mapBindings walks the tree under root and returns a 12-element array, one entry per slot.
     * For example, the view with id tv_title lands in bindings[1] and becomes tvTitle.
     */
    public PopUpInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PopUpInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of PopUpInfoBinding, not slot order, so imgFile reads
        // slot 3 and ivClose slot 11. Each cast throws ClassCastException if the view in that slot
        // has another type.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10], (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so later
        // lookups for that view return it.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled and stores nothing, so no variable reaches the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this reports no change
        // needing a rebind.
        return false;
    }

    /**
     * Only clears the dirty flag, since no expressions write to the views. After it runs,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
