/*
 * Lists ZIP files, each with a checkbox, and keeps the chosen FileItem objects in a set that
 * survives scrolling and view reuse. Each bind first restores the checkbox from that set. It then
 * wires two toggles: a tap on the whole row and the checkbox's own change listener. After a
 * change, the full current selection is sent to onChecked as (uri, "application/zip") pairs, not
 * just the item that changed.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.databinding.ItemFileBinding
import com.zj.tiankong.R

/**
 * ZIP 压缩列表的 Adapter
 *
 * @param items        数据源（要显示的 FileItem 列表）
 * @param onChecked    当用户勾选/取消勾选后，会返回“当前所有已勾选项”的信息
 */
class ZipAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<ZipAdapter.VH>() {

    /** 已被用户勾选的条目集合，用于记录哪些项被选中 */
    private val selectedItems = mutableSetOf<FileItem>()

    /**
     * ViewHolder 持有 ViewBinding 对象，简化 findViewById()
     */
    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建 ViewHolder：inflate 对应的 XML 布局并返回
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    /**
     * 获取数据源大小
     */
    override fun getItemCount(): Int = items.size

    /**
     * 绑定数据到每个 ViewHolder
     *
     * @param holder  当前需要绑定的 ViewHolder
     * @param position 条目在列表中的位置
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]

        // 1) 绑定文件图标（固定为 ZIP 图标）
        holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_item_zip)

        // 2) 显示文件名
        holder.binding.tvName.text = item.name

        // 3) 根据文件大小选择合适的单位（GB/MB/KB）并显示
        holder.binding.tvSize.text = when {
            // Uses binary units. For example, 1,572,864 bytes fails the GB test, passes 1024 *
            // 1024 and shows "1.50 MB". Sizes below 1 MiB are shown in whole KB by integer
            // division, so 1,500 bytes reads "1 KB".
            item.size >= 1024L * 1024 * 1024 ->
                String.format("%.2f GB", item.size / (1024.0 * 1024 * 1024))
            item.size >= 1024L * 1024 ->
                String.format("%.2f MB", item.size / (1024.0 * 1024))
            else ->
                String.format("%d KB", item.size / 1024)
        }

        // 4) 根据 selectedItems 恢复选中状态
        //    先移除复用 ViewHolder 上旧条目的监听，避免误改选中集合
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        // Runs while no listener is attached, so restoring a recycled row's state neither edits
        // selectedItems nor calls onChecked.
        holder.binding.cbSelect.isChecked = selectedItems.contains(item)

        // 5) 整行点击也能切换选中
        holder.binding.root.setOnClickListener {
            // 如果已经被选中，就取消选中；否则添加到 selectedItems
            if (selectedItems.contains(item)) {
                // A row tap flips membership in the set; the checkbox is then set to match it.
                selectedItems.remove(item)
            } else {
                selectedItems.add(item)
            }
            // 同步 CheckBox 的勾选状态
            holder.binding.cbSelect.isChecked = selectedItems.contains(item)
            // 通知外部当前已勾选的所有项
            onChecked(
                selectedItems.map { it.uri to "application/zip" }
            )
        }

        // 6) 直接监听 CheckBox 自身的勾选/取消事件
        //    当点击 CheckBox 本身时，也会触发此回调
        holder.binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Adding to a set is idempotent, so checking an item that is already selected
                // still leaves one entry.
                selectedItems.add(item)
            } else {
                selectedItems.remove(item)
            }
            // The pairs come out in the set's insertion order, meaning the order in which items
            // were first selected.
            onChecked(
                selectedItems.map { it.uri to "application/zip" }
            )
        }
    }
}
