/*
 * Lists HistoryBean entries with name, size, icon and a checkbox, and stores the selection in each
 * bean's isSelected flag rather than in the adapter. A row tap flips the flag and rebinds that row
 * so the checkbox shows it. It then calls onSelectedChange so the caller can read
 * getSelectedItems.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.displaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemFileSelectBinding

class FileSelectAdapter(
    private val list: List<HistoryBean>,
    private val onSelectedChange: () -> Unit
) : RecyclerView.Adapter<FileSelectAdapter.VH>() {

    inner class VH(val binding: ItemFileSelectBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemFileSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]

        holder.binding.apply {
            tvName.text = item.name
            tvSize.text = item.displaySize
            cbSelect.isChecked = item.isSelected
            GlideUtil.load(root.context, item.logo, ivIcon)
            root.setOnClickListener {
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
                onSelectedChange()
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Reads the flags back from the beans, so the result keeps list order and also includes flags
     * set on these beans outside this adapter.
     */
    fun getSelectedItems(): List<HistoryBean> {
        return list.filter { it.isSelected }
    }
}
