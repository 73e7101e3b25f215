/*
 * Wires the fragment_mine views into the FragmentMineBinding fields. A static SparseIntArray
 * assigns each of 25 view ids a slot, and mapBindings walks the root once to fill the slot array.
 * The constructor casts each slot to its view type for the parent's constructor and keeps slot 0
 * as the root ScrollView. The layout has no variables or observed fields, so one dirty flag is the
 * only changing state: invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the parameter order of the FragmentMineBinding constructor; slot 0 is the
        // root ScrollView.
        sViewsWithIds.put(R.id.user_info_layout, 1);
        sViewsWithIds.put(R.id.storage_layout, 2);
        sViewsWithIds.put(R.id.login_layout, 3);
        // avatar_image, at slot 4, is the one view cast to CircleImageView, so its layout element
        // must be of that class.
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.setting_layout, 5);
        sViewsWithIds.put(R.id.privacy_layout, 6);
        sViewsWithIds.put(R.id.sign_button, 7);
        sViewsWithIds.put(R.id.user_agreement_layout, 8);
        sViewsWithIds.put(R.id.logout_button, 9);
        sViewsWithIds.put(R.id.disclaimer_layout, 10);
        sViewsWithIds.put(R.id.vip_layout, 11);
        sViewsWithIds.put(R.id.service_layout, 12);
        // vip_badge, at slot 13, is the only view cast to AppCompatImageView.
        sViewsWithIds.put(R.id.vip_badge, 13);
        sViewsWithIds.put(R.id.login_hint, 14);
        sViewsWithIds.put(R.id.nickname_text, 15);
        // storage_progress and traffic_progress, at slots 16 and 17, are both ProgressBars.
        // Exchanging their slot numbers would still compile and would swap the two fields.
        sViewsWithIds.put(R.id.storage_progress, 16);
        sViewsWithIds.put(R.id.traffic_progress, 17);
        // Slots 18 to 25 are all AppCompatTextViews, as are slots 7, 9, 14 and 15, so no cast
        // catches an error in their order.
        sViewsWithIds.put(R.id.user_id_text, 18);
        sViewsWithIds.put(R.id.storage_used_text, 19);
        sViewsWithIds.put(R.id.storage_total_text, 20);
        sViewsWithIds.put(R.id.traffic_used_text, 21);
        sViewsWithIds.put(R.id.traffic_total_text, 22);
        sViewsWithIds.put(R.id.vip_title_text, 23);
        sViewsWithIds.put(R.id.vip_desc_text, 24);
        sViewsWithIds.put(R.id.vip_end_text, 25);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = root at slot 0 + 25 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine slots (1, 2, 3, 5, 6, 8, 10, 11 and 12) become LinearLayouts. A layout view of any
        // other class under one of these ids throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lb.basemodel.weiget.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // In this layout the root is a ScrollView, so slot 0 is cast to ScrollView.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Follows the field initializer, which left every bit of mDirtyFlags set, and narrows the
        // flag to bit 0 while scheduling the first rebind.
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
        // Clearing under the lock pairs with the locked read in hasPendingBindings, so a 64-bit
        // write is never seen half done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
