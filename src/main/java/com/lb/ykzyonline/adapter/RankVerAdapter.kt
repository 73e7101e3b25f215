/*
 * Binds a caller-owned HistoryBean list into ItemRankVerBinding cells that show only a cover and a
 * name. A tap on the cell passes the item's id and bind-time position to OnItemClickListener.
 * Unlike RankAdapter, the cells have no size, no time and no secondary button.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankVerBinding

/**
 * Top榜
 */
class RankVerAdapter(
    private val rankList: MutableList<HistoryBean>, private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RankVerAdapter.RankViewHolder>() {

    /**
     * Indexes rankList directly, so the owner must not shrink the list without a notify call, or
     * this throws IndexOutOfBoundsException.
     */
    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rankInfo = rankList[position]
        // 封面
        GlideUtil.load(holder.itemView.context,rankInfo.logo,holder.binding.iconView)
        // 标题
        holder.binding.nameText.text = rankInfo.name
        holder.binding.root.setOnClickListener {
            onItemClickListener.onRankClick(rankInfo.id, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankVerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun getItemCount(): Int = rankList.size

    /**
     * Has the same shape as RankAdapter.OnItemClickListener but is a separate type, so one class
     * must implement both to serve both adapters.
     */
    interface OnItemClickListener {
        fun onRankClick(rankId: Int, position: Int)
    }

    inner class RankViewHolder(val binding: ItemRankVerBinding) : RecyclerView.ViewHolder(binding.root)
}
