/*
 * Shows a ranked drama list, one row per BannerBean, with a rank badge, title, type and cover. The
 * badge and its number come from the list position, so the rank follows the adapter's order, not
 * any field on the bean.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.databinding.ItemHomeDramaRankBinding;

public class HomeDramaRankAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaRankBinding>> {

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaRankBinding> holder, int position, @Nullable BannerBean bannerBean) {
        // The first three positions each get their own badge drawable; every later position shares
        // ic_drama_index_bg4.
        if (position == 0) {
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg1));
        } else if (position == 1) {
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg2));
        } else if (position == 2) {
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg3));
        } else {
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg4));
        }
        // Evaluated left to right, so position 4 first becomes 5 and then the text 5, not 41.
        holder.getBinding().idTvIndex.setText(position+1+"");
        // Concatenating with an empty string turns title and type into text; a null shows as the
        // word null.
        holder.getBinding().idTvDramaTitle.setText(""+bannerBean.getTitle());
        holder.getBinding().idTvDramaType.setText(""+bannerBean.getType());
        // The cover comes from getCoverImage, loaded the same way as the drama rows in the list
        // adapter.
        GlideUtil.loadCircular(getContext(), bannerBean.getCoverImage(), holder.getBinding().idIvDramaImg, 8);
    }

    @Override
    protected DataBindingHolder<ItemHomeDramaRankBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<ItemHomeDramaRankBinding>(R.layout.item_home_drama_rank, parent);
    }
}
