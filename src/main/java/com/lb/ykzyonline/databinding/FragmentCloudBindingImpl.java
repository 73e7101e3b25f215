/*
 * Finds the views of the fragment_cloud layout in an inflated tree and hands them to
 * FragmentCloudBinding; there are no variables or expressions to bind. The static id map gives
 * each view id a slot in the array that mapBindings fills from the tree. The second constructor
 * casts each slot, passes it to the parent constructor, keeps the root in mboundView0 and
 * schedules a rebind. The dirty flag is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports whether it is non-zero.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class FragmentCloudBindingImpl extends FragmentCloudBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, the view with R.id.tv_name lands in bindings[1], which the second
        // constructor passes on as nameText.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_svip, 2);
        sViewsWithIds.put(R.id.iv_ad, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.line_fail, 5);
        sViewsWithIds.put(R.id.line_info, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.cl_null, 8);
        sViewsWithIds.put(R.id.img_null, 9);
        sViewsWithIds.put(R.id.tv_his, 10);
        sViewsWithIds.put(R.id.tv_faq, 11);
        sViewsWithIds.put(R.id.line_his, 12);
        sViewsWithIds.put(R.id.rv_his, 13);
        sViewsWithIds.put(R.id.cl_his_null, 14);
        sViewsWithIds.put(R.id.img_his_null, 15);
        sViewsWithIds.put(R.id.tv_up, 16);
        sViewsWithIds.put(R.id.rv_up, 17);
        sViewsWithIds.put(R.id.cl_gif, 18);
        sViewsWithIds.put(R.id.iv_gif, 19);
        sViewsWithIds.put(R.id.gif_close, 20);
        sViewsWithIds.put(R.id.tv_speed, 21);
        sViewsWithIds.put(R.id.line_video, 22);
        sViewsWithIds.put(R.id.rl_video, 23);
        sViewsWithIds.put(R.id.tv_hot_video, 24);
        sViewsWithIds.put(R.id.img_close, 25);
        sViewsWithIds.put(R.id.rv_video, 26);
        sViewsWithIds.put(R.id.iv_sign, 27);
        sViewsWithIds.put(R.id.empty_layout, 28);
        sViewsWithIds.put(R.id.banner_layout, 29);
        sViewsWithIds.put(R.id.tip_layout, 30);
    }
    // root view
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns the filled slot array that the second
     * constructor consumes.
     */
    public FragmentCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the 30 mapped ids. Adding an id to the map without raising this
        // count puts its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Arguments follow the parent's parameter order, not
        // slot order, so slot 18 goes first as clGif and slot 14 second as clHisNull.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding placed in the layout to locate this view, freeing the
        // tag for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // The field initializer runs before this body and sets mDirtyFlags to all ones;
        // invalidateAll then replaces it with 1 and requests a rebind. hasPendingBindings
        // therefore stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in these methods takes the instance lock, so a clear
        // in executeBindings cannot interleave with a set here.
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
        // Returns true for any variableId and stores nothing, because this class has no variable
        // fields; the result never tells a caller whether the id exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is touched during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
