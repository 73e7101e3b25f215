/*
 * Shows a fixed list of FileItem rows, each with a document icon, name, size text and a checkbox,
 * and keeps the user's picks in a set owned by the adapter. Tapping a row or toggling its checkbox
 * changes that set, and after each change the whole selection goes to onChecked as uri and
 * "application/pdf" pairs.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.databinding.ItemFileBinding
import com.zj.tiankong.R

class DocAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<DocAdapter.VH>() {

    /**
     * Selection outlives view recycling because it is held here rather than in the views.
     * Membership depends on FileItem equality, and mutableSetOf keeps insertion order, so
     * onChecked receives items in the order they were picked.
     */
    private val checkedItems = mutableSetOf<FileItem>()

    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.apply {
            ivIcon.setBackgroundResource(R.drawable.ic_item_doc)
            tvName.text = item.name
            // The thresholds are binary multiples: 1,572,864 bytes gives "1.50 MB". Anything under
            // 1024 bytes shows "0 KB" because the KB branch uses integer division.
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
            root.setOnClickListener {
                if (item in checkedItems) checkedItems.remove(item) else checkedItems.add(item)
                cbSelect.isChecked = item in checkedItems
                onChecked(checkedItems.map { it.uri to "application/pdf" })
            }
            cbSelect.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) checkedItems.add(item) else checkedItems.remove(item)
                onChecked(checkedItems.map { it.uri to "application/pdf" })
            }
        }
    }
}
