package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.caldedor.look.R;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.databinding.ItemHomeDramaTypeBinding;

/**
 * Category tabs where only the tab at mCurrentPosition is selected, starting with the first.
 */
public class HomeDramaTypeAdapter extends BaseQuickAdapter<DramaTypeBean, DataBindingHolder<ItemHomeDramaTypeBinding>> {

    private int mCurrentPosition = 0;

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaTypeBinding> holder, int position, @Nullable DramaTypeBean bannerBean) {
        holder.getBinding().idTvDramaType.setText(""+bannerBean.getType_name());
        holder.getBinding().idTvDramaType.setSelected(mCurrentPosition == position);
    }

    @Override
    protected DataBindingHolder<ItemHomeDramaTypeBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<ItemHomeDramaTypeBinding>(R.layout.item_home_drama_type, parent);
    }

    /**
     * This only stores the index. The caller must refresh the adapter so the old and new tabs
     * redraw. An index outside the list selects nothing.
     */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }
}
