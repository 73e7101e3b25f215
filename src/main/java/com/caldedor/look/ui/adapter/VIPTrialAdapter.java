/*
 * Shows BannerBean covers as an endless strip, using the same modulo scheme as MainVIPTrialAdapter
 * but inflating item_vip_tria and loading getCoverImage through GlideUtil.loadCircular. The item
 * count is reported as the int maximum, and each adapter position is reduced to an index into the
 * real list.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;

import java.util.List;

public class VIPTrialAdapter extends RecyclerView.Adapter<VIPTrialAdapter.ViewHolder> {

    protected Context context;
    protected List<BannerBean> dataList;
    protected LayoutInflater inflater;

    public VIPTrialAdapter(Context context, List<BannerBean> data) {
        this.context = context;
        // The list is held by reference, not copied, so the caller's later changes show on the
        // next bind.
        this.dataList = data;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VIPTrialAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VIPTrialAdapter.ViewHolder(inflater.inflate(R.layout.item_vip_tria, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VIPTrialAdapter.ViewHolder vh, int position) {
        // With 4 items, position 10 maps to 10 % 4 = 2; binding needs at least one item, because
        // the list size is the divisor.
        int realPosition = position % dataList.size();
        GlideUtil.loadCircular(context, dataList.get(realPosition).getCoverImage(), vh.vipBg, 6);
    }

    @Override
    public int getItemCount() {
        // 返回一个大数（模拟无限循环）
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView vipBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vipBg = itemView.findViewById(R.id.iv_vip_bg);
        }
    }
}
