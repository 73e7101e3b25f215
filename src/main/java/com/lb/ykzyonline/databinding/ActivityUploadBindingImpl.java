/*
 * Builds the activity_upload binding by scanning the inflated tree into a twenty-three-slot array.
 * The root LinearLayout sits at slot 0 and twenty-two views with ids fill slots 1 to 22. Those
 * slots are cast and handed to ActivityUploadBinding in order, and the root is kept as mboundView0
 * and tagged with this binding. A single dirty flag, guarded by synchronized(this), records
 * whether a rebind is pending. Rebinding only clears it, since the binding has no variables or
 * observed fields.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zj.tiankong.R;

public class ActivityUploadBindingImpl extends ActivityUploadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_album_backup, 1);
        sViewsWithIds.put(R.id.btn_audio, 2);
        sViewsWithIds.put(R.id.btn_backup, 3);
        sViewsWithIds.put(R.id.btn_doc, 4);
        sViewsWithIds.put(R.id.btn_help, 5);
        sViewsWithIds.put(R.id.btn_picture, 6);
        sViewsWithIds.put(R.id.btn_upgrade_first, 7);
        sViewsWithIds.put(R.id.btn_upgrade_third, 8);
        sViewsWithIds.put(R.id.btn_video, 9);
        sViewsWithIds.put(R.id.btn_zip, 10);
        sViewsWithIds.put(R.id.layout_empty, 11);
        sViewsWithIds.put(R.id.layout_tip, 12);
        sViewsWithIds.put(R.id.layout_vip_one, 13);
        sViewsWithIds.put(R.id.layout_vip_three, 14);
        sViewsWithIds.put(R.id.layout_vip_two, 15);
        sViewsWithIds.put(R.id.progress_storage, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.rv_upload, 18);
        sViewsWithIds.put(R.id.tv_member_type, 19);
        sViewsWithIds.put(R.id.tv_storage_used, 20);
        sViewsWithIds.put(R.id.tv_tab_active, 21);
        sViewsWithIds.put(R.id.tv_tab_inactive, 22);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; each id takes the next slot in the order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order, and the types must match the views in the layout. A
        // ClassCastException at this point means an id sits on a view of another type.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[16]
            , (SmartRefreshLayout) bindings[17]
            , (RecyclerView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping read, so that setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Placed after the synchronized block, so the lock covers only the flag write.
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
            // Taken under the same lock as invalidateAll, so a concurrent invalidate sets the flag
            // again rather than being lost halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
