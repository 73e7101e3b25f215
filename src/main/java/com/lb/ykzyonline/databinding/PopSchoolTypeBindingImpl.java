/*
 * Creates the pop_school_type binding from an inflated tree and tracks whether it still owes a
 * rebind. mapBindings gathers eight slots: slot 0 for the root LinearLayout and slots 1 to 7 for
 * the ids, in the order the static block lists them. The array constructor casts slots 1 to 7 into
 * the parent's seven fields. Rebinding touches no view: invalidateAll sets mDirtyFlags to 1 and
 * executeBindings resets it to 0.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

public class PopSchoolTypeBindingImpl extends PopSchoolTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.dialogClose, 3);
        sViewsWithIds.put(R.id.rvEdu, 4);
        sViewsWithIds.put(R.id.rvMajor, 5);
        sViewsWithIds.put(R.id.rvTs, 6);
        // Example: rv_xz maps to 7, so bindings[7] becomes the last constructor argument, rvXz.
        sViewsWithIds.put(R.id.rv_xz, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public PopSchoolTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; each id takes the next slot in the order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow both the slot numbers and the parent's parameter order; a view of
     * another type in a slot throws ClassCastException here.
     */
    public PopSchoolTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the requested rebind sees a complete binding. It also
        // replaces the all-ones initializer value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings; for example,
            // it is 1 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
