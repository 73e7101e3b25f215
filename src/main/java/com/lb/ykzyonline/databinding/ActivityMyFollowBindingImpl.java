/*
 * Builds the my-follow binding from an inflated LinearLayoutCompat root. mapBindings fills a
 * 9-slot array, with the root at slot 0 and the eight ids of viewsWithIds at 1 to 8. The second
 * constructor casts each slot into the matching superclass field, clears the root's plain tag and
 * stores this binding on the root view. It then sets dirtyFlags to 1 and requests a rebind.
 * dirtyFlags is only touched under this object's lock, and executeBindings merely clears it.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * @ClassName: ActivityMyFollowBindingImpl
 * @Description: 数据绑定实现类
 */
public class ActivityMyFollowBindingImpl extends ActivityMyFollowBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots follow the id list: follow_school_ll is 1 and empty_ll is 8, so 8 ids plus the
        // root slot give the 9 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.follow_school_ll, 1);
        viewsWithIds.put(R.id.follow_school_tv, 2);
        viewsWithIds.put(R.id.follow_school_img_bottom, 3);
        viewsWithIds.put(R.id.follow_major_ll, 4);
        viewsWithIds.put(R.id.follow_major_tv, 5);
        viewsWithIds.put(R.id.follow_major_img_bottom, 6);
        viewsWithIds.put(R.id.follow_rl, 7);
        viewsWithIds.put(R.id.empty_ll, 8);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;

    public ActivityMyFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    public ActivityMyFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyLl is the first parameter and comes from slot 8, followRl from slot 7 as a
        // RecyclerView; each index must match the slot assigned in viewsWithIds.
        super(bindingComponent, root, 0, (LinearLayoutCompat)bindings[8], (AppCompatImageView)bindings[6], (LinearLayoutCompat)bindings[4], (AppCompatTextView)bindings[5], (RecyclerView)bindings[7], (AppCompatImageView)bindings[3], (LinearLayoutCompat)bindings[1], (AppCompatTextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a rebind is still owed; it is -1 or 1 before the first
            // executeBindings and 0 after it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The rebind request is made after the lock is released, so the rebind does not start
        // while the flag lock is held.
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
