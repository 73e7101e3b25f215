/*
 * Binds a caller-owned HistoryBean list into ItemRecommendBinding cards with an icon, name and
 * formatted size. Taps on the card and on its download text both hand the whole bean to
 * RecommendItemClickListener, so the receiver gets the item itself rather than an id or position.
 * The list is read by index on every bind, so the owner must notify after changing it.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.displaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRecommendBinding
import java.util.Random

/**
 * 推荐
 */
class RecommendAdapter(
    private val rankList: MutableList<HistoryBean>,
    private val onItemClickListener: RecommendItemClickListener
) : RecyclerView.Adapter<RecommendAdapter.RecommendHolder>() {

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        val rankInfo = rankList[position]
        // 图标
        GlideUtil.load(holder.itemView.context, rankInfo.logo, holder.binding.iconView)
        // 标题
        holder.binding.nameText.text = rankInfo.name
        val num = Random()
        num.nextInt(6)
        val hot = num.nextInt(9)
        // 大小
        holder.binding.hotText.text = rankInfo.displaySize
        holder.binding.root.setOnClickListener {
            onItemClickListener.onRecommendClick(rankInfo)
        }
        // downText reuses the row's callback with the same argument, so the listener cannot tell
        // which of the two views was tapped.
        holder.binding.downText.setOnClickListener {
            onItemClickListener.onRecommendClick(rankInfo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder {
        val binding = ItemRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendHolder(binding)
    }

    override fun getItemCount(): Int = rankList.size

    interface RecommendItemClickListener {
        fun onRecommendClick(bean: HistoryBean)
    }

    inner class RecommendHolder(val binding: ItemRecommendBinding) : RecyclerView.ViewHolder(binding.root)
}
