/*
 * Renders purchase plans from PriceTxtBean as selectable rows, filling five text views from the
 * bean's name, price and combo fields. One row at a time shows as selected, tracked by position in
 * mCurrentPosition, which starts at the first row.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.caldedor.look.R;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.databinding.ItemVipListBinding;

public class VIPListAdapter extends BaseQuickAdapter<PriceTxtBean, DataBindingHolder<ItemVipListBinding>> {

    private int mCurrentPosition = 0;

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemVipListBinding> holder, int position, @Nullable PriceTxtBean bannerBean) {
        // An is_withhold of 1 hides idLlWxPay; any other value shows it.
        if (bannerBean.getIs_withhold() == 1) {
            holder.getBinding().idLlWxPay.setVisibility(View.GONE);
        } else {
            holder.getBinding().idLlWxPay.setVisibility(View.VISIBLE);
        }
        holder.getBinding().idTvTxtTop.setText(""+bannerBean.getName());
        holder.getBinding().idTvTxtBottom.setText(""+bannerBean.getPrice_text());
        holder.getBinding().idTvTxtLeft.setText(""+bannerBean.getPrice_unit());
        holder.getBinding().idTvTxtRight.setText(""+bannerBean.getCombo_text_unit());
        holder.getBinding().idTvTxtCenter.setText(""+bannerBean.getCombo_text());

        // Both the row and its bottom text take the selected state, so only the row at
        // mCurrentPosition appears selected.
        holder.getBinding().idRl.setSelected(mCurrentPosition == position);
        holder.getBinding().idTvTxtBottom.setSelected(mCurrentPosition == position);

    }

    @Override
    protected DataBindingHolder<ItemVipListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<ItemVipListBinding>(R.layout.item_vip_list, parent);
    }

    /**
     * Only stores the index; rows change their look once the adapter rebinds them.
     */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }
}
