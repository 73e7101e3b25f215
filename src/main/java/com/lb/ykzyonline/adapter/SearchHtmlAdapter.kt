/*
 * Shows a fixed list of search results, one row per SearchBean, with the search term str
 * highlighted in blue in each name and description. Each row also gets the publish time, the logo
 * and author images, and a masked author label. A tap reports the row position to
 * SearchItemClickListener. The list and the term are set at construction, so a new search needs a
 * new adapter.
 */
package com.lb.ykzyonline.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.SearchBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemSearchHtmlBinding
import com.lb.ykzyonline.util.TextColorUtils.setKeywordColor
import com.lb.ykzyonline.util.UriUtil

class SearchHtmlAdapter(private val str: String, private val rankList: List<SearchBean>, val onItemClickListener: SearchItemClickListener) :
    RecyclerView.Adapter<SearchHtmlAdapter.RankViewHolder>() {

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val content = rankList[position]
        holder.binding.tvName.text = content.name
        holder.binding.tvDesc.text = content.description
        holder.binding.footerText.text = "发表时间：${content.create_time}"

        // No text is passed, so the highlight works on the text already set above and must come
        // after those assignments.
        holder.binding.tvName.setKeywordColor(arrayOf(str), Color.parseColor("#167FFF"))
        holder.binding.tvDesc.setKeywordColor(arrayOf(str), Color.parseColor("#167FFF"))

        // Rows are recycled, so visibility is set in both branches; otherwise a reused row could
        // keep the hidden card from a result without a logo.
        if (content.logo_img == "") {
            holder.binding.cardView.visibility = View.GONE
        } else {
            holder.binding.cardView.visibility = View.VISIBLE
        }

        GlideUtil.load(holder.itemView.context, content.logo_img, holder.binding.imageView)
        GlideUtil.load(holder.itemView.context, content.author_img, holder.binding.avatarView)
        holder.binding.labelText.text = UriUtil.maskAuthor(content.author)

        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemSearchHtmlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun getItemCount(): Int = rankList.size

    inner class RankViewHolder(val binding: ItemSearchHtmlBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SearchItemClickListener {
        fun onItemClick(position: Int)
    }
}
