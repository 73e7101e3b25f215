/*
 * Holds a typed reference to the single FrameLayout container of the activity_novel layout and
 * inflates that layout. The one-argument inflate passes the default binding component to the
 * two-argument form. That form has ViewDataBinding inflate R.layout.activity_novel detached from
 * any parent and casts the result to this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zj.tiankong.R;

public abstract class ActivityNovelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ActivityNovelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if the generated binding for R.layout.activity_novel is a subclass
        // of this type; otherwise it throws ClassCastException.
        return (ActivityNovelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_novel, null, false, component);
    }
}
