/*
 * Binds a short-play fragment layout whose views carry no bound values. The constructor fills a
 * 19-slot array with mapBindings, hands the id-matched views to the superclass and keeps the two
 * tag-found containers itself. With no variables or observables, mDirtyFlags is the only run-time
 * state: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShortPlayBindingImpl extends FragmentShortPlayBinding {

    /**
     * Null, so mapBindings binds no included layout as a child binding; the include at inToolbar
     * is wrapped by hand in the constructor instead.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is found
     * by its tag, which is why the ids here start at 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    // run time data
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zj.tiankong.R.id.inToolbar, 2);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_toolbar, 3);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_iv_dd, 4);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_tv_dd, 5);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_tv_top_vip, 6);
        sViewsWithIds.put(com.zj.tiankong.R.id.app_bar, 7);
        sViewsWithIds.put(com.zj.tiankong.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.zj.tiankong.R.id.view, 9);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_rv_drama_type, 10);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_iv_to_search, 11);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_srl_re, 12);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_rv_drama_list, 13);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_ll_btn_lay, 14);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_tv_time_h, 15);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_tv_time_f, 16);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_tv_time_m, 17);
        sViewsWithIds.put(com.zj.tiankong.R.id.id_tv_start_vip, 18);
    }

    public FragmentShortPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 covers slots 0 to 18, and 18 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentShortPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass parameter order, not slot order; for
        // example, the first view passed is bindings[7], the view with id app_bar. bindings[2] is
        // wrapped with HomeToolbarBinding.bind only when found, and null is passed otherwise. A
        // wrong slot still compiles and then either wires the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , bindings[2] != null ? com.lb.ykzyonline.databinding.HomeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag that mapBindings relied on, leaving the view's tag free for app
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this binding's monitor so it cannot interleave with the clear in
                // executeBindings; requestRebind is called after the lock is released.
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
            // No variable is stored; true is reported for every id and value, including null.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
