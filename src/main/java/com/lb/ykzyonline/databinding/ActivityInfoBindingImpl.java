/*
 * Builds the activity_info binding from an inflated root and tracks whether a rebind is pending.
 * The public constructor has mapBindings walk the view tree into a 7-slot array, with the root at
 * slot 0 and each id in viewsWithIds at its listed slot. It hands that array to the second
 * constructor, which casts the slots into the superclass fields. The only mutable state is
 * dirtyFlags, read and written under this object's lock; no variables are held, so executeBindings
 * writes nothing to the views.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.lb.basemodel.weiget.CircleImageView;
import com.zj.tiankong.R;

/**
 * @ClassName: ActivityInfoBindingImpl
 * @Description: 数据绑定实现类
 */
public class ActivityInfoBindingImpl extends ActivityInfoBinding{

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root layout, so
        // the six ids use slots 1 to 6 and mapBindings is asked for 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.iv_head, 2);
        viewsWithIds.put(R.id.tv_edit, 3);
        viewsWithIds.put(R.id.edt_name, 4);
        viewsWithIds.put(R.id.tv_num, 5);
        viewsWithIds.put(R.id.tv_save, 6);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;

    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    public ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by superclass parameter, not in table order: edtName comes first but is
        // slot 4, because R.id.edt_name maps to 4.
        super(bindingComponent, root, 0, (AppCompatEditText)bindings[4], (CircleImageView)bindings[2], (TitleBar)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6]);
        // dirtyFlags goes from -1 here to 1 in invalidateAll and back to 0 when executeBindings
        // runs, so hasPendingBindings is true until the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        // Clears the root layout's plain view tag after mapBindings has walked the tree;
        // setRootTag then stores this binding on the root view.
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Called outside the synchronized block, so the lock is held only while the flag is
        // written and not during the rebind request.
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
