/*
 * Concrete binding for the check-major layout. It maps twelve view ids to slots of a
 * thirteen-entry array, casts each slot to the type the ActivityCheckMajorBinding constructor
 * expects, and keeps the root LinearLayout. It binds no expressions, so the dirty flag is set on
 * construction, scheduled through requestRebind and cleared by executeBindings without touching
 * any view.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class ActivityCheckMajorBindingImpl extends ActivityCheckMajorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the parameter order of the ActivityCheckMajorBinding constructor; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.leading_icon, 1);
        sViewsWithIds.put(R.id.leading_container, 2);
        sViewsWithIds.put(R.id.leading_label, 3);
        sViewsWithIds.put(R.id.middle_icon, 4);
        sViewsWithIds.put(R.id.middle_container, 5);
        sViewsWithIds.put(R.id.middle_label, 6);
        sViewsWithIds.put(R.id.trailing_container, 7);
        sViewsWithIds.put(R.id.trailing_icon, 8);
        sViewsWithIds.put(R.id.list_first, 9);
        sViewsWithIds.put(R.id.list_second, 10);
        sViewsWithIds.put(R.id.root_layout, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * mapBindings searches the root's tree and returns 13 slots: the root at 0 and the view for
     * each id at its mapped slot, for example R.id.title_bar at 12.
     */
    public ActivityCheckMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // root at slot 0 + 35 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCheckMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the constructor order; a view of another type under one of these ids
        // fails with ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[12]
            );
        // The root has to be a LinearLayout; its tag is cleared, and setRootTag links the root
        // view to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings has run.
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
        // The super constructor got 0 local fields, so nothing is observed and any change report
        // is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
