package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the parameter order of the FragmentMineBinding constructor; slot 0 is the
        // root ScrollView.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.first_setting_bar, 6);
        sViewsWithIds.put(R.id.second_setting_bar, 7);
        sViewsWithIds.put(R.id.first_text, 8);
        sViewsWithIds.put(R.id.third_setting_bar, 9);
        sViewsWithIds.put(R.id.second_text, 10);
        sViewsWithIds.put(R.id.fourth_setting_bar, 11);
        sViewsWithIds.put(R.id.relative_layout, 12);
        sViewsWithIds.put(R.id.fifth_setting_bar, 13);
        sViewsWithIds.put(R.id.middle_layout, 14);
        sViewsWithIds.put(R.id.middle_image, 15);
        sViewsWithIds.put(R.id.third_text, 16);
        sViewsWithIds.put(R.id.fourth_text, 17);
        sViewsWithIds.put(R.id.fifth_image, 18);
        sViewsWithIds.put(R.id.first_progress_bar, 19);
        sViewsWithIds.put(R.id.second_progress_bar, 20);
        sViewsWithIds.put(R.id.sixth_image, 21);
        sViewsWithIds.put(R.id.fifth_text, 22);
        sViewsWithIds.put(R.id.sixth_text, 23);
        sViewsWithIds.put(R.id.seventh_text, 24);
        sViewsWithIds.put(R.id.eighth_text, 25);
        sViewsWithIds.put(R.id.ninth_text, 26);
        sViewsWithIds.put(R.id.tenth_text, 27);
        sViewsWithIds.put(R.id.eleventh_text, 28);
        sViewsWithIds.put(R.id.twelfth_text, 29);
        sViewsWithIds.put(R.id.thirteenth_text, 30);
        sViewsWithIds.put(R.id.fourteenth_text, 31);
        sViewsWithIds.put(R.id.fifteenth_text, 32);
        sViewsWithIds.put(R.id.sixteenth_text, 33);
        sViewsWithIds.put(R.id.seventeenth_text, 34);
        sViewsWithIds.put(R.id.eighth_image, 35);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 = root at slot 0 + 35 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lb.basemodel.weiget.CircleImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lb.basemodel.weiget.SettingBar) bindings[6]
            , (com.lb.basemodel.weiget.SettingBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.lb.basemodel.weiget.SettingBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lb.basemodel.weiget.SettingBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.lb.basemodel.weiget.SettingBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
