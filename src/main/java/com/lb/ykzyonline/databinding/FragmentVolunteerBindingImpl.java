/*
 * Binds the volunteer fragment's layout: mapBindings collects the root LinearLayout and 37 views
 * found by id into a 38-slot array, and the second constructor casts each slot and passes slots 1
 * to 37 in order to FragmentVolunteerBinding. The layout has no variables or observed fields, so
 * the rebind cycle only tracks one dirty-flag word. That word starts with all bits set;
 * construction narrows it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Reads and writes of the flag happen under the
 * instance lock.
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

public class FragmentVolunteerBindingImpl extends FragmentVolunteerBinding {

    /**
     * Null tells mapBindings that no included layouts need slots of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, and mapBindings places each view it finds at the mapped slot.
     * Slots 1 to 37 must match the constructor's casts: for example, R.id.recycler_view at 33
     * becomes the RecyclerView argument and R.id.first_view at 29 becomes a plain View.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the parameter order of the FragmentVolunteerBinding constructor; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.first_linear_layout, 1);
        sViewsWithIds.put(R.id.second_linear_layout, 2);
        sViewsWithIds.put(R.id.third_linear_layout, 3);
        sViewsWithIds.put(R.id.first_constraint_layout, 4);
        sViewsWithIds.put(R.id.second_constraint_layout, 5);
        sViewsWithIds.put(R.id.first_text_view, 6);
        sViewsWithIds.put(R.id.fourth_linear_layout, 7);
        sViewsWithIds.put(R.id.fifth_linear_layout, 8);
        sViewsWithIds.put(R.id.first_image_view, 9);
        sViewsWithIds.put(R.id.sixth_linear_layout, 10);
        sViewsWithIds.put(R.id.seventh_linear_layout, 11);
        sViewsWithIds.put(R.id.first_relative_layout, 12);
        sViewsWithIds.put(R.id.second_relative_layout, 13);
        sViewsWithIds.put(R.id.third_relative_layout, 14);
        sViewsWithIds.put(R.id.second_text_view, 15);
        sViewsWithIds.put(R.id.third_text_view, 16);
        sViewsWithIds.put(R.id.fourth_text_view, 17);
        sViewsWithIds.put(R.id.fourth_relative_layout, 18);
        sViewsWithIds.put(R.id.fifth_relative_layout, 19);
        sViewsWithIds.put(R.id.sixth_relative_layout, 20);
        sViewsWithIds.put(R.id.second_image_view, 21);
        sViewsWithIds.put(R.id.third_image_view, 22);
        sViewsWithIds.put(R.id.fourth_image_view, 23);
        sViewsWithIds.put(R.id.fifth_text_view, 24);
        sViewsWithIds.put(R.id.sixth_text_view, 25);
        sViewsWithIds.put(R.id.seventh_text_view, 26);
        sViewsWithIds.put(R.id.eighth_text_view, 27);
        sViewsWithIds.put(R.id.ninth_text_view, 28);
        sViewsWithIds.put(R.id.first_view, 29);
        sViewsWithIds.put(R.id.second_view, 30);
        sViewsWithIds.put(R.id.third_view, 31);
        sViewsWithIds.put(R.id.third_constraint_layout, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
        sViewsWithIds.put(R.id.fifth_image_view, 34);
        sViewsWithIds.put(R.id.tenth_text_view, 35);
        sViewsWithIds.put(R.id.sixth_image_view, 36);
        sViewsWithIds.put(R.id.eleventh_text_view, 37);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Array length 38 is the highest slot, 37, plus one; a new id at slot 38 would need this count
     * raised to 39.
     */
    public FragmentVolunteerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // root at slot 0 + 35 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type declared in the layout, or construction throws
     * ClassCastException. The local field count of 0 means no observable fields are tracked.
     */
    public FragmentVolunteerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            );
        // Slot 0 holds the root view, which mapBindings stores there itself rather than by id.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, leaving only bit 0 set and
        // scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR, is enough because bit 0 is the only flag; requestRebind runs
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the flags; there
        // are no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is discarded, yet true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flags, which is what
        // makes hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
