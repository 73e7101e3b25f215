/*
 * Exposes the three image views of the pop_vip_back layout as final fields set once by the
 * constructor. The static bind methods look up the binding for an inflated pop_vip_back view
 * through the data binding library. The one-argument form uses DataBindingUtil's default
 * component.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class PopVipBackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgBg;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final AppCompatImageView imgPay;

    /**
     * Views arrive in field order (imgBg, imgClose, imgPay), which a subclass must follow when it
     * passes its slots.
     */
    public PopVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBg, AppCompatImageView imgClose, AppCompatImageView imgPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.imgPay = imgPay;
    }

    public static PopVipBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopVipBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopVipBackBinding) ViewDataBinding.bind(component, view, R.layout.pop_vip_back);
    }
}
