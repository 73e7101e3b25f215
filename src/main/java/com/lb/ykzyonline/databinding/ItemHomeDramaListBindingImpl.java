/*
 * Maps an inflated item_home_drama_list tree into twelve slots, hands slots 1 to 11 to
 * ItemHomeDramaListBinding and keeps the root LinearLayout of slot 0 as mboundView0. No variables
 * or observed fields exist, so a single dirty flag is its only state and a rebind just clears that
 * flag.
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
import androidx.cardview.widget.CardView;

import com.zj.tiankong.R;

public class ItemHomeDramaListBindingImpl extends ItemHomeDramaListBinding {

    /**
     * Null since there are no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the constructor's parameter order, so bindings[1] to bindings[11]
        // pass through in sequence.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.card_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.coper_tag_layout, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.new_tag, 6);
        sViewsWithIds.put(R.id.svip_tag, 7);
        sViewsWithIds.put(R.id.tv_coper, 8);
        sViewsWithIds.put(R.id.tv_coper_tag, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvTotal, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * 12 is the root plus eleven ids; tvTotal in slot 11 needs an array of length 12.
     */
    public ItemHomeDramaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; each id takes the next slot in the order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemHomeDramaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed; each cast must match the view's type in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Comes after every field is set, so the rebind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, so hasPendingBindings, reading under the same lock, sees
                // the update.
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
        // Nothing is watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
