/*
 * Builds a binding for a layout whose root LinearLayout and three AppCompatTextViews with ids are
 * collected by mapBindings into a four-slot array. Slots 1 to 3 go to the parent constructor in id
 * order, and slot 0 becomes mboundView0. No variables or expressions are bound, so the rebind
 * cycle only sets and clears mDirtyFlags under the instance lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class PopWifiBindingImpl extends PopWifiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the parameter order of the PopWifiBinding constructor; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.text_view1, 1);
        // Example: text_view2 maps to 2, so that view becomes the second AppCompatTextView passed
        // to super.
        sViewsWithIds.put(R.id.text_view2, 2);
        sViewsWithIds.put(R.id.text_view3, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public PopWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // root at slot 0 + 35 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The fully qualified casts must match the parent's parameter types; a different widget in any
     * slot throws ClassCastException.
     */
    public PopWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set. It replaces the all-ones initializer value with 1 and
        // requests a rebind.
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
                // Nonzero means a rebind is still owed; it is 1 from construction until
                // executeBindings runs.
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
        // No observed fields exist, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
