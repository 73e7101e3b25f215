/*
 * Exposes the three text views of the pop_wifi layout as final fields filled once by the
 * constructor. The static bind methods return the binding for an inflated pop_wifi view through
 * the data binding library, using DataBindingUtil's default component unless one is given.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class PopWifiBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;

    /**
     * Views are stored in the order passed (textView1, textView2, textView3), and _localFieldCount
     * is forwarded to the base class.
     */
    public PopWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public static PopWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to PopWifiBinding requires a view inflated from pop_wifi.
        return (PopWifiBinding) ViewDataBinding.bind(component, view, R.layout.pop_wifi);
    }
}
