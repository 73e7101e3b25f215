/*
 * Gives typed access to the views of the pop_up_info layout. Eleven public final fields are filled
 * once by the constructor and never reassigned: two image views, eight text views and one plain
 * View. A subclass locates the views and hands them in. Callers holding an inflated pop_up_info
 * view get its binding from the static bind methods, which defer to the data binding library keyed
 * by R.layout.pop_up_info.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class PopUpInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgFile;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tv2;
    @NonNull
    public final AppCompatTextView tv3;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvSize;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvUser;
    @NonNull
    public final View view1;

    /**
     * Keeps each view passed by the subclass in its field. _localFieldCount goes to the base class
     * and sets how many observable fields it tracks; PopUpInfoBindingImpl passes 0.
     */
    public PopUpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgFile, AppCompatImageView ivClose, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tvName, AppCompatTextView tvSize, AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvUser, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFile = imgFile;
        this.ivClose = ivClose;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUser = tvUser;
        this.view1 = view1;
    }

    /**
     * Uses the component that DataBindingUtil holds as default, so a caller needing no custom
     * component can use this form.
     */
    public static PopUpInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the one-argument form. The cast to PopUpInfoBinding assumes the view
     * was inflated from pop_up_info.
     */
    @Deprecated
    public static PopUpInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopUpInfoBinding) ViewDataBinding.bind(component, view, R.layout.pop_up_info);
    }
}
