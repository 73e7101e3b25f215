/*
 * Shows the same BannerData as CateAdapter in a simpler row with only the icon and the name. A tap
 * passes both the item's resource_id and its adapter position to the caller. The list is fixed at
 * construction.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.BannerData
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankVerBinding

class CateVerAdapter(
    private val rankList: List<BannerData>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CateVerAdapter.RankViewHolder>() {

    // 定义点击事件接口
    interface OnItemClickListener {
        /**
         * fileId carries BannerData.resource_id, and position is the index captured at bind time.
         */
        fun onItemClick(fileId: String,position:Int)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rankInfo = rankList[position]
        GlideUtil.load(holder.itemView.context, rankInfo.icon_url_py,holder.binding.iconView)
        holder.binding.nameText.text = rankInfo.name
        // Both values are taken at bind time. The click handler reads rankInfo and position from
        // this bind, not from the current list.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(rankInfo.resource_id,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        return RankViewHolder(ItemRankVerBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return rankList.size
    }

    inner class RankViewHolder(val binding: ItemRankVerBinding) : RecyclerView.ViewHolder(binding.root)
}
