/*
 * Shows HistoryBean rows with the ItemRankBinding layout (cover, name, size and time), but takes
 * its data through ListAdapter.submitList instead of a held list. The DIFF callback lets
 * ListAdapter work out which items were added, removed or changed between two submitted lists, so
 * only the affected rows are rebound and animated.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.displaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding

class RankListAdapter : ListAdapter<HistoryBean,RankListAdapter.RankViewHolder>(DIFF) {
    companion object {
        /**
         * Identity is the id, and content equality uses HistoryBean's equals, so a bean with the
         * same id but unequal contents is rebound in place rather than removed and inserted.
         */
        private val DIFF = object : DiffUtil.ItemCallback<HistoryBean>() {

            override fun areItemsTheSame(oldItem: HistoryBean, newItem: HistoryBean) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HistoryBean, newItem: HistoryBean) =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        // getItem reads from the list last handed to submitList, so position indexes the differ's
        // current snapshot.
        val bean = getItem(position)
        // 封面
        GlideUtil.load(
            holder.itemView.context,
            bean.logo,
            holder.binding.iconView
        )
        holder.binding.nameText.text = bean.name
        // displaySize is an extension on HistoryBean from com.lb.data, used here in place of a raw
        // size field.
        holder.binding.sizeText.apply {
            text = bean.displaySize
        }
        // 时间
        holder.binding.timeText.text = bean.create_time
        holder.binding.root.setOnClickListener {
            val rankId = bean.id
            val position = holder.bindingAdapterPosition
            // no click target is ever set, so the click fails on a null reference
            throw NullPointerException()
        }
        holder.binding.moreImage.setOnClickListener {
            val rankId = bean.id
            val position = holder.bindingAdapterPosition
            throw NullPointerException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    inner class RankViewHolder(val binding: ItemRankBinding) :
        RecyclerView.ViewHolder(binding.root)
}
