/*
 * Holds typed references to the views of the activity_my_follow layout and inflates that layout.
 * The layout has two clickable-looking rows, each a LinearLayoutCompat with a text view and a
 * bottom image, plus a RecyclerView and an empty-state container. The one-argument inflate passes
 * the default binding component to the two-argument form. That form has ViewDataBinding inflate
 * R.layout.activity_my_follow with no parent and casts the result to this type. All eight view
 * fields are final and set in the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

/**
 * @ClassName: ActivityMyFollowBinding
 * @Description: 数据绑定基类
 */
public abstract class ActivityMyFollowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat emptyLl;
    @NonNull
    public final AppCompatImageView followMajorImgBottom;
    @NonNull
    public final LinearLayoutCompat followMajorLl;
    @NonNull
    public final AppCompatTextView followMajorTv;
    @NonNull
    public final RecyclerView followRl;
    @NonNull
    public final AppCompatImageView followSchoolImgBottom;
    @NonNull
    public final LinearLayoutCompat followSchoolLl;
    @NonNull
    public final AppCompatTextView followSchoolTv;

    /**
     * Takes the views in alphabetical field order, starting with emptyLl; subclasses must cast
     * their mapped slots to match each parameter type.
     */
    public ActivityMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat emptyLl, AppCompatImageView followMajorImgBottom, LinearLayoutCompat followMajorLl, AppCompatTextView followMajorTv, RecyclerView followRl, AppCompatImageView followSchoolImgBottom, LinearLayoutCompat followSchoolLl, AppCompatTextView followSchoolTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLl = emptyLl;
        this.followMajorImgBottom = followMajorImgBottom;
        this.followMajorLl = followMajorLl;
        this.followMajorTv = followMajorTv;
        this.followRl = followRl;
        this.followSchoolImgBottom = followSchoolImgBottom;
        this.followSchoolLl = followSchoolLl;
        this.followSchoolTv = followSchoolTv;
    }

    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a binding whose root has no parent yet; attaching it to the screen is left to
        // the caller.
        return (ActivityMyFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_follow, null, false, component);
    }
}
