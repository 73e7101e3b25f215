/*
 * Binds an upload fragment layout of 26 id-matched views under a ConstraintLayout root, none of
 * which receive bound values. The constructor maps them into a 27-slot array and passes them to
 * the superclass in that class's own parameter order. It then tags the root and requests a first
 * rebind. mDirtyFlags is the only run-time state: invalidateAll sets it, hasPendingBindings tests
 * it, and executeBindings clears it without touching any view.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUploadBindingImpl extends FragmentUploadBinding {

    /**
     * Null, so mapBindings treats every view as a plain view and builds no child binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the 26 view ids to slots 1 to 26. Slot 0 is reserved for the root, so the array size
     * below is 27.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // run time data
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_name, 1);
        sViewsWithIds.put(com.zj.tiankong.R.id.iv_svip, 2);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_space, 3);
        sViewsWithIds.put(com.zj.tiankong.R.id.img_super, 4);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_picture, 5);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_video, 6);
        sViewsWithIds.put(com.zj.tiankong.R.id.iv1, 7);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_doc, 8);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_audio, 9);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_zip, 10);
        sViewsWithIds.put(com.zj.tiankong.R.id.iv2, 11);
        sViewsWithIds.put(com.zj.tiankong.R.id.line_cun, 12);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_used, 13);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_desc, 14);
        sViewsWithIds.put(com.zj.tiankong.R.id.progressbar, 15);
        sViewsWithIds.put(com.zj.tiankong.R.id.ic_more, 16);
        sViewsWithIds.put(com.zj.tiankong.R.id.cl_transfer, 17);
        sViewsWithIds.put(com.zj.tiankong.R.id.img, 18);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_start_transfer, 19);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_his, 20);
        sViewsWithIds.put(com.zj.tiankong.R.id.tv_up, 21);
        sViewsWithIds.put(com.zj.tiankong.R.id.rv_his, 22);
        sViewsWithIds.put(com.zj.tiankong.R.id.fs_smart, 23);
        sViewsWithIds.put(com.zj.tiankong.R.id.rv_up, 24);
        sViewsWithIds.put(com.zj.tiankong.R.id.cl_his_null, 25);
        sViewsWithIds.put(com.zj.tiankong.R.id.img_his_null, 26);
    }

    public FragmentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 covers the root plus the 26 ids above, and must be raised if an id is
        // given a higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order. As a trace, the first view is
        // bindings[25], mapped from R.id.cl_his_null, and the second is bindings[17], from
        // R.id.cl_transfer. Each cast must match the view's real class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // The last step, so the rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this binding's monitor; requestRebind is called after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id and value are accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
