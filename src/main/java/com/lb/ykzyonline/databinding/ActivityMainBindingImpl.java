package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.flyco.tablayout.CommonTabLayout;
import androidx.viewpager.widget.ViewPager;
import com.zj.tiankong.R;

public class ActivityMainBindingImpl extends ActivityMainBinding{
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        // The pager's id is mViewPager although the field is viewPager; only slot 2 ties them
        // together.
        viewsWithIds.put(R.id.mViewPager, 2);
        viewsWithIds.put(R.id.bottom_bar, 3);
        viewsWithIds.put(R.id.iv_add, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: four mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the parameters follow field names, not slot numbers.
        super(bindingComponent, root, 0, (CommonTabLayout)bindings[3], (FrameLayout)bindings[1], (AppCompatImageView)bindings[4], (ViewPager)bindings[2]);
        // The binding stays fully dirty until invalidateAll below sets the flag to 1 and requests
        // the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, and requestRebind runs after the lock is
        // released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
