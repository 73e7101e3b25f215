/*
 * Connects the views of an inflated layout to the fields of ActivitySynthesizeScoreBinding: the
 * root LinearLayout plus seven views that carry ids. The two-argument constructor scans the tree
 * once into an eight-slot array, and the three-argument one casts each slot into its field. A
 * single dirty flag, written under synchronized(this), records whether a rebind is pending. With
 * no variables and no observed fields, a rebind only clears that flag.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

public class ActivitySynthesizeScoreBindingImpl extends ActivitySynthesizeScoreBinding {

    /**
     * Null because no nested binding layouts are included, so mapping looks only for the ids
     * listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_gao, 1);
        sViewsWithIds.put(R.id.edit_rl, 2);
        sViewsWithIds.put(R.id.edit_tong, 3);
        sViewsWithIds.put(R.id.edit_tv, 4);
        sViewsWithIds.put(R.id.rvProvince, 5);
        sViewsWithIds.put(R.id.rvXiao, 6);
        sViewsWithIds.put(R.id.save_tv, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySynthesizeScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; each id takes the next slot in the order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySynthesizeScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (RelativeLayout) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that mapping read lets setRootTag record this binding on the root, so a
        // lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer at the bottom has already run by this point, so its all-ones start
        // value is replaced by 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No view depends on a variable, so executing bindings only marks the pending work as
            // done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
