/*
 * Finds the RecyclerView of the fragment_drama_sel layout and hands it to FragmentDramaSelBinding;
 * no data is bound. mapBindings fills a two-slot array, with the root RelativeLayout in slot 0 and
 * the R.id.id_rv view in slot 1. The constructor passes slot 1 on as recyclerView. The dirty flag
 * goes from set (invalidateAll) to zero (executeBindings), and that state is all
 * hasPendingBindings reports.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class FragmentDramaSelBindingImpl extends FragmentDramaSelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 here plus the root's slot 0 gives the array size of 2 passed to mapBindings
        // below; a new id needs slot 2 and a size of 3.
        sViewsWithIds.put(R.id.id_rv, 1);
    }
    // root view
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentDramaSelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentDramaSelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the cast requires the R.id.id_rv view to be a
        // RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag data binding used to locate the root in the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true until executeBindings clears the
        // flag.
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
        // Returns true for any id although no variable exists to store.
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
    // dirty flag, all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
