/*
 * Concrete binding for the layout behind PopSvipSpeedBinding: the constructor maps twenty-one
 * id-bearing views plus the root into a slot array and passes them, cast to their widget types, to
 * the superclass. The root is then tagged with this binding and a rebind is requested. With no
 * bound expressions, the rebind cycle only sets mDirtyFlags to 0x1 and clears it again.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public class PopSvipSpeedBindingImpl extends PopSvipSpeedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.cl_pay, 3);
        sViewsWithIds.put(R.id.iv_money, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        // This id comes from the R class of the com.lxj.xpopup library, so the layout reuses that
        // library id for the view in slot 6.
        sViewsWithIds.put(com.lxj.xpopup.R.id.linear, 6);
        sViewsWithIds.put(R.id.tvminute, 7);
        sViewsWithIds.put(R.id.tvsecond, 8);
        sViewsWithIds.put(R.id.tvmillisecond, 9);
        sViewsWithIds.put(R.id.ll_pay, 10);
        sViewsWithIds.put(R.id.ll_alipay, 11);
        sViewsWithIds.put(R.id.iv_alipay, 12);
        sViewsWithIds.put(R.id.ll_wechat, 13);
        sViewsWithIds.put(R.id.iv_wechat, 14);
        sViewsWithIds.put(R.id.rl_speed, 15);
        sViewsWithIds.put(R.id.iv_animation, 16);
        sViewsWithIds.put(R.id.id_ll_xy, 17);
        sViewsWithIds.put(R.id.idRlPrivate, 18);
        sViewsWithIds.put(R.id.idIvPrivate, 19);
        sViewsWithIds.put(R.id.id_vip_tv_txt, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PopSvipSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root and slots 1 to 21 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public PopSvipSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example, the
        // first is slot 3 (cl_pay) cast to ConstraintLayout, and the last three are slots 9, 7 and
        // 8, the views with the ids tvmillisecond, tvminute and tvsecond.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[19]
            , (LinearLayoutCompat) bindings[17]
            , (RelativeLayout) bindings[18]
            , (AppCompatTextView) bindings[20]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[14]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[13]
            , (RelativeLayout) bindings[15]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag first lets setRootTag record this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones flags become 0x1 and
        // hasPendingBindings reports true until executeBindings runs.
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
        // Every variable id is accepted and nothing is stored.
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
