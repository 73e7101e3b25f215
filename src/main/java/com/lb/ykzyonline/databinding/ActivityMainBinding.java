package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import androidx.viewpager.widget.ViewPager;
import com.zj.tiankong.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout bottomBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView ivAdd;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views come in name order: tab bar, container, add button, pager. All four are final and
     * non-null, and the subclass fills each from its own slot.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout bottomBar, FrameLayout container, AppCompatImageView ivAdd, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.container = container;
        this.ivAdd = ivAdd;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_main with no parent and unattached, so the caller must add the root
        // view.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
