/*
 * Holds typed references to the views of the pop_update layout: a ConstraintLayout, a close image,
 * a LinearLayoutCompat, a ProgressBar and five text views. The constructor fills them once, from a
 * subclass that has already located them. Callers with an inflated pop_update view get its binding
 * from the static bind methods, which go through the data binding library keyed by
 * R.layout.pop_update.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class PopUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clId;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayoutCompat progressLin;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvNew;
    @NonNull
    public final AppCompatTextView tvUpdate;
    @NonNull
    public final AppCompatTextView tvUpdateDesc;
    @NonNull
    public final AppCompatTextView tvVersion;

    /**
     * Stores each passed view in its final field in the order given. _localFieldCount goes to the
     * base class to size its table of observed fields.
     */
    public PopUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clId, AppCompatImageView ivClose, LinearLayoutCompat progressLin, ProgressBar progressbar, AppCompatTextView tvContent, AppCompatTextView tvNew, AppCompatTextView tvUpdate, AppCompatTextView tvUpdateDesc, AppCompatTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clId = clId;
        this.ivClose = ivClose;
        this.progressLin = progressLin;
        this.progressbar = progressbar;
        this.tvContent = tvContent;
        this.tvNew = tvNew;
        this.tvUpdate = tvUpdate;
        this.tvUpdateDesc = tvUpdateDesc;
        this.tvVersion = tvVersion;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set.
     */
    public static PopUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component. The result is cast to PopUpdateBinding, so the
     * view must come from pop_update.
     */
    @Deprecated
    public static PopUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopUpdateBinding) ViewDataBinding.bind(component, view, R.layout.pop_update);
    }
}
