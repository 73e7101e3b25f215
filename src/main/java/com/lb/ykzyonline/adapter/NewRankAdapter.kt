/*
 * Renders HistoryBean rows with a logo, name, size text and creation time. The row and its more
 * button both report the same bean and position through onItemClick.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.displaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding

class NewRankAdapter: RecyclerView.Adapter<NewRankAdapter.RankViewHolder>() {

    inner class RankViewHolder(val binding: ItemRankBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * beans and onItemClick are lateinit and must be assigned before the adapter is attached,
     * because getItemCount and binding read them directly.
     */
    lateinit var beans:MutableList<HistoryBean>

    lateinit var onItemClick: (bean: HistoryBean, position: Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = beans[position]
        GlideUtil.load(holder.itemView.context, item.logo, holder.binding.iconView)
        holder.binding.nameText.text = item.name
        holder.binding.sizeText.text = item.displaySize
        holder.binding.timeText.text = item.create_time
        // The position passed here is the one captured at bind time; it is not read again when the
        // click happens.
        holder.binding.root.setOnClickListener {
            onItemClick(item, position)
        }
        holder.binding.moreImage.setOnClickListener {
            onItemClick(item, position)
        }
    }

    override fun getItemCount(): Int {
        return beans.size
    }
}
