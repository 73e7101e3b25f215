/*
 * Builds the concrete binding for pop_vip_down_two. It uses the same id-to-slot table and
 * constructor wiring as PopVipDownBindingImpl, with the root ConstraintLayout in slot 0. Those
 * twelve views and the root are found once by mapBindings and passed up, cast, to
 * PopVipDownTwoBinding. No variables or observables are kept, so the rebind cycle only toggles
 * mDirtyFlags under the binding's lock: set to 1 by invalidateAll and cleared by executeBindings.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class PopVipDownTwoBindingImpl extends PopVipDownTwoBinding {
    /**
     * Null since the layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the twelve ids to slots 1 to 12. Slot 0 is left for the root, so mapBindings is told
     * 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays nonzero from construction until executeBindings runs. hasPendingBindings reads it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.cl_id, 1);
        sViewsWithIds.put(R.id.iv_gif, 2);
        sViewsWithIds.put(R.id.tv_speed, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.cl_pay, 6);
        sViewsWithIds.put(R.id.iv_money, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.linear_bottom, 9);
        sViewsWithIds.put(R.id.tvminute, 10);
        sViewsWithIds.put(R.id.tvsecond, 11);
        sViewsWithIds.put(R.id.tvmillisecond, 12);
    }

    public PopVipDownTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the thirteen slot views under root and delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PopVipDownTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field reads the slot its id was given. For example, clPay reads bindings[6]
        // (cl_pay) and linearBottom reads bindings[9] (linear_bottom), so the table and these
        // indexes must change together.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind so the base class runs executeBindings.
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
        // Claims any variable id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no change reaches here that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
