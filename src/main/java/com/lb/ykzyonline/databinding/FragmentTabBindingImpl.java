/*
 * Binds the tab layout: mapBindings gathers three slots, and the constructor passes slots 2 and 1
 * to the superclass while keeping the root. With no variables or observed fields, mDirtyFlags
 * alone tracks pending work. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTabBindingImpl extends FragmentTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // run time data
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids start at slot 1 because slot 0 holds the ConstraintLayout root; the array size of 3
        // below follows from this.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zj.tiankong.R.id.idTabSrl, 1);
        sViewsWithIds.put(com.zj.tiankong.R.id.idTabRv, 2);
    }

    public FragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is positional: the RecyclerView from slot 2 comes before the refresh layout from
        // slot 1, matching the superclass signature.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the monitor so this write does not race the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true.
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
            // With nothing bound, executing only clears the flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
