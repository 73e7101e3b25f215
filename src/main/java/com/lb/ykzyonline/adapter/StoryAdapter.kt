/*
 * Shows a mixed list of NovStory and NovCategory objects in one item_story layout, writing the
 * story title or the category name into tv_title. Story taps go to the constructor's onClick, and
 * category taps go to the callback set through setOnCategoryClick. Lists given to submitList are
 * compared with Diff, so only changed rows are rebound.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.nov.api.model.NovCategory
import com.bytedance.sdk.nov.api.model.NovStory
import com.zj.tiankong.R

class StoryAdapter(
    private val onClick: (NovStory) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(Diff) {

    /**
     * Stays null until setOnCategoryClick runs; until then category taps do nothing.
     */
    private var onCategoryClick: ((Any) -> Unit)? = null
    // 分类条目被点击时的回调
    fun setOnCategoryClick(listener: (Any) -> Unit) { onCategoryClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        when (item) {
            is NovStory -> {
                tvTitle.text = item.title
                holder.itemView.setOnClickListener { onClick(item) }
            }
            is NovCategory -> {
                tvTitle.text = item.name
                holder.itemView.setOnClickListener { onCategoryClick?.invoke(item) }
            }
        }
    }

    object Diff : DiffUtil.ItemCallback<Any>() {
        /**
         * Items match only when both have the same type and an equal id, so a story and a category
         * that share an id count as different.
         */
        override fun areItemsTheSame(o: Any, n: Any) =
            when { o is NovStory && n is NovStory -> o.id == n.id
                o is NovCategory && n is NovCategory -> o.id == n.id
                else -> false }
        @SuppressLint("DiffUtilEquals") override fun areContentsTheSame(o: Any, n: Any) = o == n
    }
}
