/*
 * Lists drama categories from DramaTypeBean as a row of labels and marks the one at
 * mCurrentPosition as selected; setSelectedPosition moves that mark.
 */
package com.lb.ykzyonline.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.lb.data.DramaTypeBean;
import com.lb.ykzyonline.databinding.ItemHomeDramaTypeBinding;
import com.zj.tiankong.R;

public class HomeDramaTypeAdapter extends BaseQuickAdapter<DramaTypeBean, DataBindingHolder<ItemHomeDramaTypeBinding>> {

    private int mCurrentPosition = 0;

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaTypeBinding> holder, int position, @Nullable DramaTypeBean bannerBean) {
        // The label is found by id on the binding's root view rather than through a generated
        // binding field.
        TextView idTvDramaType = holder.getBinding().getRoot().findViewById(R.id.id_tv_drama_type);
        idTvDramaType.setText(""+bannerBean.getType_name());
        idTvDramaType.setSelected(mCurrentPosition == position);
    }

    @Override
    protected DataBindingHolder<ItemHomeDramaTypeBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<ItemHomeDramaTypeBinding>(R.layout.item_home_drama_type, parent);
    }

    /**
     * Only stores the index; labels update once their rows are bound again.
     */
    public void setSelectedPosition(int position) {
        mCurrentPosition = position;
    }
}
