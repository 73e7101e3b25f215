/*
 * Builds the item_rank_ver binding. mapBindings fills three slots: the root LinearLayout at 0, the
 * image at 1 and the text at 2. The constructor casts these to the plain ImageView and TextView
 * types the parent expects. No variable is stored and executeBindings writes no view, so the bind
 * cycle is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class ItemRankVerBindingImpl extends ItemRankVerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the parameter order of the ItemRankVerBinding constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.icon_view, 1);
        // Changing a slot number here means changing the matching bindings index in the
        // constructor as well.
        sViewsWithIds.put(R.id.name_text, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemRankVerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: one for the root plus one for each of the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRankVerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // If the root is not a LinearLayout, this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it, and setRootTag then records this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 0x1L and a
        // rebind is queued.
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
            // A nonzero value means a rebind is owed; the flag is zero only after executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value, but nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count is 0, so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit at once; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
