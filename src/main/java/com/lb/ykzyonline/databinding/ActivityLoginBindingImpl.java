/*
 * Builds the login screen binding from an inflated root whose ConstraintLayout is at slot 0.
 * mapBindings fills a 16-slot array using the fifteen ids in viewsWithIds. The second constructor
 * then casts each slot to the widget type the superclass constructor takes and passes them in that
 * constructor's order. After setup, dirtyFlags is set to 1 and a rebind is requested; the rebind
 * only clears the flag, since no variables or observed fields are kept. All reads and writes of
 * dirtyFlags happen under this object's lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.zj.tiankong.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding{
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Fifteen ids take slots 1 to 15 and the root takes slot 0, which is why mapBindings is
        // asked for 16 slots; adding a view id to the layout needs a new slot here and a larger
        // count.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv1, 1);
        viewsWithIds.put(R.id.title_bar, 2);
        viewsWithIds.put(R.id.tv1, 3);
        viewsWithIds.put(R.id.tv2, 4);
        viewsWithIds.put(R.id.etPhone, 5);
        viewsWithIds.put(R.id.etCode, 6);
        viewsWithIds.put(R.id.llSend, 7);
        viewsWithIds.put(R.id.tvPhone, 8);
        viewsWithIds.put(R.id.view1, 9);
        viewsWithIds.put(R.id.sendCode, 10);
        viewsWithIds.put(R.id.llxieyi, 11);
        viewsWithIds.put(R.id.ivYs, 12);
        viewsWithIds.put(R.id.tv_user, 13);
        viewsWithIds.put(R.id.tv_privacy, 14);
        viewsWithIds.put(R.id.one_login_tv, 15);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the table: slot 6 (R.id.etCode) is
        // passed before slot 5 (R.id.etPhone), and slot 9 (R.id.view1) is passed last as a plain
        // View.
        super(bindingComponent, root, 0, (AppCompatEditText)bindings[6], (AppCompatEditText)bindings[5], (ImageView)bindings[1], (ImageView)bindings[12], (LinearLayout)bindings[7], (LinearLayout)bindings[11], (AppCompatTextView)bindings[15], (TextView)bindings[10], (TitleBar)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[14], (TextView)bindings[13], (View)bindings[9]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules the rebind that will reset it to 0.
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
        // No observables are registered, so this always reports that nothing changed.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
