/*
 * Uses the same row layout as a plain file list, but the list, the selection set and the callback
 * are assigned from outside after construction, so the caller owns the set this adapter changes.
 * Every tap or checkbox change edits that set and passes all selected uris, each tagged
 * "application/pdf", to onChecked.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.databinding.ItemFileBinding

class FolderAdapter: RecyclerView.Adapter<FolderAdapter.VH>() {

    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * All three lateinit properties must be set before the RecyclerView calls getItemCount or
     * binds a row, because reading an unset one throws.
     */
    lateinit var items: List<FileItem>

    lateinit var checkedItems: MutableSet<FileItem>

    lateinit var onChecked: (List<Pair<Uri, String>>) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvName.text = item.name
            tvSize.text =
                if (item.size >= 1024L * 1024L * 1024L) {
                    String.format("%.2f GB", item.size / (1024.0 * 1024.0 * 1024.0))
                } else if (item.size >= 1024L * 1024L) {
                    String.format("%.2f MB", item.size / (1024.0 * 1024.0))
                } else {
                    String.format("%d KB", item.size / 1024)
                }
            // Detach the listener of a recycled view so it does not act on the previously bound item
            cbSelect.setOnCheckedChangeListener(null)
            cbSelect.isChecked = item in checkedItems
            // The tap does not set the checkbox directly; it rebinds the row instead. Rebinding
            // detaches the old listener before it updates isChecked, so the checked listener does
            // not send a second onChecked.
            root.setOnClickListener {
                if (item in checkedItems) checkedItems.remove(item) else checkedItems.add(item)
                onChecked(checkedItems.map { it.uri to "application/pdf" })
                notifyItemChanged(holder.bindingAdapterPosition)   // the checkbox follows the selection
            }
            cbSelect.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) checkedItems.add(item) else checkedItems.remove(item)
                onChecked(checkedItems.map { it.uri to "application/pdf" })
            }
        }
    }
}
