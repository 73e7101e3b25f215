/*
 * Shows a hot-search ranking from a caller-owned HistoryBean list. Each row has a name, the raw
 * size string, a cover and a rank marker. The first three positions get a drawable badge, and
 * later ones get a 1-based number. Taps report only the bound position through
 * SearchHotItemClickListener, so the receiver looks the item up in its own list.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemSearchHotBinding
import com.zj.tiankong.R

/**
 * 热搜榜
 */
class SearchHotAdapter(
    private val rankList: MutableList<HistoryBean>, private val onItemClickListener: SearchHotItemClickListener
) : RecyclerView.Adapter<SearchHotAdapter.RankViewHolder>() {

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rankInfo = rankList[position]
        // 标题
        holder.binding.nameText.text = rankInfo.name
        // 大小
        holder.binding.sizeText.text = rankInfo.size
        // 图片
        GlideUtil.load(holder.itemView.context, rankInfo.logo, holder.binding.iconView)
        // Every branch sets the visibility of both indexText and indexImage, because holders are
        // recycled: a holder last bound at row 0 and rebound at row 7 must hide its image and show
        // its text again.
        when (position) {
            0 -> {
                holder.binding.indexText.visibility = View.GONE
                holder.binding.indexImage.visibility = View.VISIBLE
                holder.binding.indexImage.setBackgroundResource(R.drawable.ic_list_one)
            }

            1 -> {
                holder.binding.indexText.visibility = View.GONE
                holder.binding.indexImage.visibility = View.VISIBLE
                holder.binding.indexImage.setBackgroundResource(R.drawable.ic_list_two)
            }

            2 -> {
                holder.binding.indexText.visibility = View.GONE
                holder.binding.indexImage.visibility = View.VISIBLE
                holder.binding.indexImage.setBackgroundResource(R.drawable.ic_list_three)
            }

            else -> {
                // Positions are 0-based, so position 3 shows "4", directly after the three badge
                // rows.
                holder.binding.indexText.text = (position + 1).toString()
                holder.binding.indexText.visibility = View.VISIBLE
                holder.binding.indexImage.visibility = View.GONE
            }
        }
        holder.binding.root.setOnClickListener {
            // The position is captured at bind time, so after an insertion without a rebind it can
            // refer to a different item.
            onItemClickListener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemSearchHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun getItemCount(): Int = rankList.size

    interface SearchHotItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class RankViewHolder(val binding: ItemSearchHotBinding) : RecyclerView.ViewHolder(binding.root)
}
