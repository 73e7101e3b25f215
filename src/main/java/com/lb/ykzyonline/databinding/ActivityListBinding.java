/*
 * Holds typed references to the search field and RecyclerView of the activity_list layout and can
 * inflate that layout. The one-argument inflate supplies the default binding component, and the
 * two-argument form has ViewDataBinding inflate R.layout.activity_list and casts the result to
 * this type. Both views are set once in the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final RecyclerView rv;

    public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etSearch, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rv = rv;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the returned root must be
        // added to a window or view group by the caller.
        return (ActivityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, null, false, component);
    }
}
