/*
 * Shows Chapter items in a RecyclerView through ListAdapter diffing. Rows are matched by link and
 * rebound when the chapters are not equal. Each VH shows the chapter title and passes taps to the
 * owner's onClick.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.Chapter
import com.lb.ykzyonline.databinding.ItemChapterBinding

class ChapterAdapter(private val onClick: (Chapter) -> Unit) : ListAdapter<Chapter, ChapterAdapter.VH>(Diff) {

    /**
     * An empty companion that gives extension functions a receiver on ChapterAdapter.
     */
    companion object

    object Diff : DiffUtil.ItemCallback<Chapter>() {
        override fun areItemsTheSame(old: Chapter, new: Chapter): Boolean {
            // The link serves as identity, so two chapters with the same link are treated as one
            // row during diffing.
            return old.link == new.link
        }
        override fun areContentsTheSame(old: Chapter, new: Chapter): Boolean {
            return old == new
        }
    }

    inner class VH(val binding: ItemChapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(chapter: Chapter) {
            binding.tvChapter.text = chapter.title
            // Rebinding replaces the listener, so recycled rows report the chapter they currently
            // display.
            binding.root.setOnClickListener { onClick(chapter) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }
}
