/*
 * Turns an inflated activity_edit_score tree into the abstract binding's fields and tracks one
 * dirty flag for it. mapBindings fills a ten-slot array: slot 0 holds the root LinearLayout and
 * slots 1 to 9 follow sViewsWithIds. The long constructor casts those slots, hands them to the
 * superclass, takes over the root, and schedules a rebind through invalidateAll. Later rebinds
 * only reset mDirtyFlags, which hasPendingBindings reads under the instance lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

public class ActivityEditScoreBindingImpl extends ActivityEditScoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.province_layout, 1);
        sViewsWithIds.put(R.id.province_text, 2);
        sViewsWithIds.put(R.id.subject_layout, 3);
        sViewsWithIds.put(R.id.subject_text, 4);
        sViewsWithIds.put(R.id.submit_text, 5);
        sViewsWithIds.put(R.id.wen_edit_text, 6);
        sViewsWithIds.put(R.id.years_layout, 7);
        sViewsWithIds.put(R.id.years_text, 8);
        sViewsWithIds.put(R.id.zhuan_edit_text, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityEditScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; each id takes the next slot in the order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityEditScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, onFieldChange never has a field to react to. A view whose
        // runtime type differs from its cast, for example if wen_edit_text were a plain TextView,
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatEditText) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag is cleared after mapBindings has used it. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and drops the value, returning true in every case, since the
        // class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind. No view text or state is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
