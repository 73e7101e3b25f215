/*
 * Builds the international major detail binding from an already inflated root view. mapBindings
 * fills a 5-slot array, with the ConstraintLayout root at slot 0 and each id in viewsWithIds at
 * its slot. The second constructor casts those slots into the superclass fields, then marks the
 * binding dirty and requests a rebind. dirtyFlags is the only shared state and is read and written
 * under this object's lock; executeBindings just clears it, since no variables or observed fields
 * exist.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.zj.tiankong.R;

public class ActivityInternationalMajorDetailBindingImpl extends ActivityInternationalMajorDetailBinding{

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Four ids use slots 1 to 4 and the root takes slot 0, which gives the 5 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.major_name_tv, 2);
        viewsWithIds.put(R.id.batch_tv, 3);
        viewsWithIds.put(R.id.eng_name_tv, 4);
    }   // 视图映射集合

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityInternationalMajorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    public ActivityInternationalMajorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes batchTv, engNameTv, majorNameTv, titleBar in that order, so slots
        // 3, 4, 2, 1 are passed; R.id.batch_tv maps to 3, hence bindings[3] becomes batchTv.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (TitleBar)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so the rebind request happens only after every field and the root tag are set.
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed, which fits the 0 observed fields
        // given to the superclass.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
