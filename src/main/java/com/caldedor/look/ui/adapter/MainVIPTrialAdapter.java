/*
 * Presents BannerBean pop-up images as an endless strip: the item count is reported as the int
 * maximum, and each adapter position is folded back onto the real list by modulo. Each row
 * inflates item_vip_trial_main, and its image is loaded from getPop_img through
 * GlideUtil.loadCircular1.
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

public class MainVIPTrialAdapter extends RecyclerView.Adapter<MainVIPTrialAdapter.ViewHolder> {

    protected Context context;
    protected List<BannerBean> dataList;
    protected LayoutInflater inflater;

    public MainVIPTrialAdapter(Context context, List<BannerBean> data) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it appear on the next bind.
        this.dataList = data;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MainVIPTrialAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainVIPTrialAdapter.ViewHolder(inflater.inflate(R.layout.item_vip_trial_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainVIPTrialAdapter.ViewHolder vh, int position) {
        // Example with 3 items: position 7 maps to 7 % 3 = 1. The list must hold at least one item
        // when a row binds, since its size is the divisor.
        int realPosition = position % dataList.size();
        GlideUtil.loadCircular1(context, dataList.get(realPosition).getPop_img(), vh.vipBg, 6);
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
