/*
 * Supplies the concrete pop_vip_back binding. Three ids are mapped to slots 1 to 3, and the root
 * ConstraintLayout is taken from slot 0. The constructor forwards the cast views and then marks
 * everything dirty. Because no variables or observables exist, executeBindings only resets
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class PopVipBackBindingImpl extends PopVipBackBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps img_bg to 1, img_pay to 2 and img_close to 3. The count of 4 passed to mapBindings
     * covers these plus the root in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.img_pay, 2);
        sViewsWithIds.put(R.id.img_close, 3);
    }

    public PopVipBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns a 4-element array indexed by the slots above and hands it to the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PopVipBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgClose is the second argument but reads slot 3, and imgPay reads slot 2, matching
        // where the table placed img_close and img_pay.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // be found again from that view.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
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
            // Any nonzero flag, including 1 left by invalidateAll, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the lock; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
