/*
 * Holds typed references to the views of the activity_info layout and builds that layout from a
 * LayoutInflater. The one-argument inflate passes the library's default binding component to the
 * two-argument form. That form has ViewDataBinding inflate R.layout.activity_info and casts the
 * result to this type. The six view fields are set once by the constructor and are final
 * afterwards.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lb.basemodel.weiget.CircleImageView;
import com.zj.tiankong.R;

/**
 * @ClassName: ActivityInfoBinding
 * @Description: 数据绑定基类
 */
public abstract class ActivityInfoBinding extends ViewDataBinding{
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvEdit;
    @NonNull
    public final AppCompatTextView tvNum;
    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view as given; a subclass must pass them already cast to the listed widget types.
     */
    public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText edtName, CircleImageView ivHead, TitleBar titleBar, AppCompatTextView tvEdit, AppCompatTextView tvNum, AppCompatTextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtName = edtName;
        this.ivHead = ivHead;
        this.titleBar = titleBar;
        this.tvEdit = tvEdit;
        this.tvNum = tvNum;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a root that is not placed in any view
        // group, so the caller has to attach binding.getRoot() itself.
        return (ActivityInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info, null, false, component);
    }
}
