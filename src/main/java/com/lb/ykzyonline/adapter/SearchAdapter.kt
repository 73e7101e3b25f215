/*
 * Shows search results as ItemSearchBinding rows with a cover and a name, and colours the current
 * keyword inside each name. Both dataList and keyword are lateinit and must be set before the
 * first layout pass. A new keyword only appears on rows bound afterwards, so the caller needs a
 * notify call to recolour rows already on screen.
 */
package com.lb.ykzyonline.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemSearchBinding
import com.lb.ykzyonline.util.TextColorUtils.setKeywordColor

class SearchAdapter : RecyclerView.Adapter<SearchAdapter.RankViewHolder>() {

    /**
     * The adapter does not observe this list, so replacing it or changing its contents needs a
     * notifyDataSetChanged or similar call from the caller.
     */
    lateinit var dataList: MutableList<HistoryBean>
    lateinit var keyword: String

    private fun onItemClick(position: Int): View.OnClickListener {
        return View.OnClickListener {
            // no click target is ever set, so the click fails on a null reference
            throw NullPointerException()
        }
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val bean = dataList[position]
        holder.binding.nameText.text = bean.name
        // setKeywordColor runs after the text is set, so it works on the new name, and it receives
        // the single keyword wrapped in a one-element array.
        holder.binding.nameText.setKeywordColor(
            arrayOf(keyword),
            Color.parseColor("#167FFF")
        )
        // 封面
        GlideUtil.load(holder.itemView.context, bean.logo, holder.binding.iconView)
        holder.binding.root.setOnClickListener(onItemClick(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    inner class RankViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
