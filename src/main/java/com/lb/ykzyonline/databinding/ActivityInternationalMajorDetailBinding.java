/*
 * Holds typed references to four views of the international major detail screen, three text views
 * and a title bar. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and keeps each view in a final field. No inflate helper is declared, so
 * instances are built through a subclass such as ActivityInternationalMajorDetailBindingImpl.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityInternationalMajorDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView batchTv;
    @NonNull
    public final AppCompatTextView engNameTv;
    @NonNull
    public final AppCompatTextView majorNameTv;
    @NonNull
    public final TitleBar titleBar;

    public ActivityInternationalMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView batchTv, AppCompatTextView engNameTv, AppCompatTextView majorNameTv, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batchTv = batchTv;
        this.engNameTv = engNameTv;
        this.majorNameTv = majorNameTv;
        this.titleBar = titleBar;
    }
}
