/*
 * Gives typed access to the twelve views of the pop_vip_down_two layout through final fields set
 * once by the constructor. Its fields have the same names and types as PopVipDownBinding, but it
 * is a separate type, so a binding for this layout casts to PopVipDownTwoBinding. The static bind
 * methods fetch the binding for an inflated pop_vip_down_two view through the data binding
 * library.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class PopVipDownTwoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clId;
    @NonNull
    public final ConstraintLayout clPay;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivGif;
    @NonNull
    public final AppCompatImageView ivMoney;
    @NonNull
    public final LinearLayoutCompat linearBottom;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvMoney;
    /**
     * Named like a text view but typed LinearLayoutCompat, so only layout container methods apply.
     */
    @NonNull
    public final LinearLayoutCompat tvSpeed;
    /**
     * These three text views come from ids tvmillisecond, tvminute and tvsecond.
     */
    @NonNull
    public final AppCompatTextView tvMillisecond;
    @NonNull
    public final AppCompatTextView tvMinute;
    @NonNull
    public final AppCompatTextView tvSecond;

    /**
     * Stores the views in the order passed. _localFieldCount is forwarded to the base class, which
     * uses it to size its observed-field table.
     */
    public PopVipDownTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clId, ConstraintLayout clPay, AppCompatImageView ivClose, AppCompatImageView ivGif, AppCompatImageView ivMoney, LinearLayoutCompat linearBottom, AppCompatTextView tvDesc, AppCompatTextView tvMoney, LinearLayoutCompat tvSpeed, AppCompatTextView tvMillisecond, AppCompatTextView tvMinute, AppCompatTextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clId = clId;
        this.clPay = clPay;
        this.ivClose = ivClose;
        this.ivGif = ivGif;
        this.ivMoney = ivMoney;
        this.linearBottom = linearBottom;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvSpeed = tvSpeed;
        this.tvMillisecond = tvMillisecond;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    /**
     * Delegates with the default component held by DataBindingUtil.
     */
    public static PopVipDownTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. The cast to PopVipDownTwoBinding needs a view inflated from
     * pop_vip_down_two.
     */
    @Deprecated
    public static PopVipDownTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopVipDownTwoBinding) ViewDataBinding.bind(component, view, R.layout.pop_vip_down_two);
    }
}
