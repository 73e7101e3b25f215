/*
 * Builds the activity_list binding from an inflated root. mapBindings uses viewsWithIds to fill a
 * 3-slot array, with the LinearLayoutCompat root at slot 0, the search field at 1 and the list at
 * 2. The second constructor casts them into the superclass fields and requests a first rebind.
 * Rebind state lives only in dirtyFlags under this object's lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

public class ActivityListBindingImpl extends ActivityListBinding{
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Two ids plus the root slot give the 3 passed to mapBindings: R.id.et_search lands in
        // bindings[1] and is cast to AppCompatEditText as etSearch.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_search, 1);
        viewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;

    public ActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because no variables are bound to these
            // views; after it, hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    public ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText)bindings[1], (RecyclerView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings has run, and again after each
            // invalidateAll until the next rebind.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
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
        // Discards the value and returns true for any variableId, so nothing set here reaches the
        // views.
        return true;
    }
}
