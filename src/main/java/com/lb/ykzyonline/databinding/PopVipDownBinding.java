/*
 * Gives typed access to the twelve views of the pop_vip_down layout, stored in final fields set
 * once by the constructor. The fields are two ConstraintLayouts, three image views, two
 * LinearLayoutCompats and five text views. The static bind methods return the binding for an
 * inflated pop_vip_down view via the data binding library keyed by R.layout.pop_vip_down.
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

public abstract class PopVipDownBinding extends ViewDataBinding {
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
     * Despite its name, this field holds a LinearLayoutCompat, not a text view, so it has no text
     * methods.
     */
    @NonNull
    public final LinearLayoutCompat tvSpeed;
    /**
     * tvMillisecond, tvMinute and tvSecond are bound from the ids tvmillisecond, tvminute and
     * tvsecond.
     */
    @NonNull
    public final AppCompatTextView tvMillisecond;
    @NonNull
    public final AppCompatTextView tvMinute;
    @NonNull
    public final AppCompatTextView tvSecond;

    /**
     * Views come in field order and are stored as given. _localFieldCount is handed to the base
     * class for its observed-field table.
     */
    public PopVipDownBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clId, ConstraintLayout clPay, AppCompatImageView ivClose, AppCompatImageView ivGif, AppCompatImageView ivMoney, LinearLayoutCompat linearBottom, AppCompatTextView tvDesc, AppCompatTextView tvMoney, LinearLayoutCompat tvSpeed, AppCompatTextView tvMillisecond, AppCompatTextView tvMinute, AppCompatTextView tvSecond) {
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
     * Passes DataBindingUtil's default component to the two-argument form.
     */
    public static PopVipDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component. The cast requires a view inflated from
     * pop_vip_down.
     */
    @Deprecated
    public static PopVipDownBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopVipDownBinding) ViewDataBinding.bind(component, view, R.layout.pop_vip_down);
    }
}
