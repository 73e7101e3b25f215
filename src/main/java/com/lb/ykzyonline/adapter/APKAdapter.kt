/*
 * Shows a fixed list of files as selectable rows, each with the APK icon, the file name and a
 * human-readable size. The selection lives in an adapter-local set, not in the items. Tapping the
 * row or toggling its checkbox updates that set. The whole current selection is then reported to
 * the caller as (uri, APK MIME type) pairs. Each bind reads the checkbox state back from the set,
 * so a recycled row shows the state of the item it now holds.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.databinding.ItemFileBinding
import com.zj.tiankong.R

class APKAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri,String>>) -> Unit
) : RecyclerView.Adapter<APKAdapter.VH>() {

    /**
     * Membership uses FileItem equality, so two equal items in the list share one selection state.
     * mutableSetOf keeps insertion order, and that order is the order of the pairs passed to
     * onChecked.
     */
    private val selectedItems = mutableSetOf<FileItem>()


    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_item_apk)
        holder.binding.tvName.text = item.name
        holder.binding.tvSize.text = when {
            // The thresholds are checked from largest to smallest. For example, 1572864 bytes is
            // at least 1 MiB but below 1 GiB, so it shows "1.50 MB". Anything under 1024 bytes
            // shows "0 KB" because the last branch uses integer division.
            item.size >= 1024 * 1024 * 1024 -> String.format("%.2f GB", item.size / (1024.0 * 1024 * 1024))
            item.size >= 1024 * 1024 -> String.format("%.2f MB", item.size / (1024.0 * 1024))
            else -> String.format("%d KB", item.size / 1024)
        }
        // 先解绑旧监听，避免复用的 ViewHolder 把状态写到上一个条目
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        // This runs while no listener is attached, so restoring the state cannot fire a callback
        // for this item.
        holder.binding.cbSelect.isChecked = selectedItems.contains(item)


        // The row click toggles membership, then syncs the checkbox so both ways of selecting stay
        // consistent.
        holder.binding.root.setOnClickListener {
            if (selectedItems.contains(item)) {
                selectedItems.remove(item)
            } else {
                selectedItems.add(item)
            }
            holder.binding.cbSelect.isChecked = selectedItems.contains(item)
            // The list is rebuilt from the whole set on every change, so the caller always gets
            // the full selection rather than a delta.
            onChecked(selectedItems.map { it.uri to "application/vnd.android.package-archive" })
        }

        // The lambda captures this bind's item; the next bind replaces it after first clearing it
        // above.
        holder.binding.cbSelect.setOnCheckedChangeListener { _, checked ->
            if (checked) selectedItems.add(item)
            else selectedItems.remove(item)
            onChecked(selectedItems.map { it.uri to "application/vnd.android.package-archive" })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemFileBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun getItemCount() = items.size
    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)
}
