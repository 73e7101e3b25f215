/*
 * Builds a vertical list of categories in which each row holds a title and its own horizontal list
 * of resources drawn by CateVerAdapter. Clicks from both levels go to one OnCateClickListener: a
 * resource tap forwards the resource id, and a tap on the title area forwards the category's id,
 * name and row position.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.CateDataBean
import com.lb.ykzyonline.databinding.ItemHomeCateBinding

class HomeCateAdapter(
    private val cateList: List<CateDataBean>,
    private val onItemClickListener: OnCateClickListener
) : RecyclerView.Adapter<HomeCateAdapter.RankViewHolder>() {

    interface OnCateClickListener {
        fun onResourceClick(resourceId: String, position: Int)

        fun onCateClick(cateId: Int, cateName: String, position: Int)
    }

    inner class RankViewHolder(val binding: ItemHomeCateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemHomeCateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = cateList[position]
        holder.binding.apply {
            tvName.text = item.cate_name
            // setPadding takes pixels, and with clipToPadding off the inner items scroll into that
            // 4 px margin instead of being cut off at its edge.
            rvList.setPadding(4, 0, 4, 0)
            rvList.clipToPadding = false
            rvList.layoutManager = LinearLayoutManager(rvList.context, RecyclerView.HORIZONTAL, false)
            rvList.adapter = CateVerAdapter(item.list, object : CateVerAdapter.OnItemClickListener {
                // This position is the inner adapter's index within the category, and it shadows
                // the outer row position.
                override fun onItemClick(resourceId: String, position: Int) {
                    onItemClickListener.onResourceClick(resourceId, position)
                }
            })
            lineName.setOnClickListener {
                onItemClickListener.onCateClick(item.cate_id, item.cate_name, position)
            }
        }
    }

    override fun getItemCount(): Int = cateList.size

}
