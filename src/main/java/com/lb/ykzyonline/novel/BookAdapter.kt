/*
 * Shows Book items in a RecyclerView through ListAdapter, which diffs each submitted list on a
 * background thread. Diff decides whether two rows represent the same book and whether they need
 * rebinding. Each VH fills the title, author, short intro and cover, then forwards taps to the
 * onClick given by the owner.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.Book
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemBookBinding

class BookAdapter(private val onClick: (Book) -> Unit) : ListAdapter<Book, BookAdapter.VH>(Diff) {

    object Diff : DiffUtil.ItemCallback<Book>() {
        override fun areItemsTheSame(old: Book, new: Book): Boolean {
            // Identity is the _id, so a book whose fields change keeps its row and is only
            // rebound.
            return old._id == new._id
        }
        override fun areContentsTheSame(old: Book, new: Book): Boolean {
            // Relies on Book's equals. Any field difference triggers a rebind.
            return old == new
        }
    }

    inner class VH(val binding: ItemBookBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(book: Book) {
            binding.tvTitle.text = book.title
            binding.tvAuthor.text = book.author
            binding.tvIntro.text = book.shortIntro
            GlideUtil.load(binding.ivCover.context, book.cover, binding.ivCover)
            // The listener is replaced on every bind, so a recycled view always reports the book
            // it currently shows.
            binding.root.setOnClickListener { onClick(book) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }
}
