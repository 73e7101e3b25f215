/*
 * Concrete binding for fragment_recommend_paly: mapBindings fills a ten-slot array from the
 * inflated tree, slot 0 with the root LinearLayout and slots 1 to 9 with the id views, which the
 * constructor casts and passes up in slot order. It stores no variables and observes no fields, so
 * rebinding only moves the dirty flag from 1 to 0 and never updates a view.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zj.tiankong.R;

public class FragmentRecommendPalyBindingImpl extends FragmentRecommendPalyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run 1 to 9 in the order of these puts, and the count 10 below is one for the root
        // plus nine; adding an id needs a new slot, a larger count and a matching argument in the
        // super call.
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.ll_chase, 3);
        sViewsWithIds.put(R.id.ll_first, 4);
        sViewsWithIds.put(R.id.ll_to_detail, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        // This id is written R.id.tvTitle rather than in underscore form, yet it still lands in
        // the tvTitle field through slot 9.
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentRecommendPalyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; each id takes the next slot in the order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendPalyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout at that slot, or construction
        // fails with a ClassCastException; the 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set; this makes it 1 and executeBindings makes
                // it 0, so hasPendingBindings is true from construction until the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
