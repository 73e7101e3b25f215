/*
 * Binds a caller-owned list of HistoryBean into ItemRankBinding rows that show a cover, name,
 * formatted size and creation time. Taps on the whole row and on the more icon both report the
 * item's id and position through OnItemClickListener. The adapter keeps a reference to the passed
 * list, so the owner must make a matching notify call after changing it.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.displaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding

/**
 * Top榜
 */
class RankAdapter(
    private val rankList: MutableList<HistoryBean>, private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RankAdapter.RankViewHolder>() {

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rankInfo = rankList[position]
        // 封面
        GlideUtil.load(holder.itemView.context,rankInfo.logo,holder.binding.iconView)
        holder.binding.nameText.text = rankInfo.name
        // 大小
        holder.binding.sizeText.text = rankInfo.displaySize
        // 时间
        holder.binding.timeText.text = rankInfo.create_time
        // The position is captured at bind time, so if items are inserted or removed without a
        // rebind, the reported position can differ from the item's current place.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onRankClick(rankInfo.id, position)
        }
        holder.binding.moreImage.setOnClickListener {
            onItemClickListener.onRankClick(rankInfo.id, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun getItemCount(): Int = rankList.size

    /**
     * Receives the HistoryBean id and the bind-time adapter position of the tapped row or icon.
     */
    interface OnItemClickListener {
        fun onRankClick(rankId: Int, position: Int)
    }

    inner class RankViewHolder(val binding: ItemRankBinding) : RecyclerView.ViewHolder(binding.root)
}
