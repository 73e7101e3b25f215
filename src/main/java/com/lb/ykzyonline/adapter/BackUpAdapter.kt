/*
 * Renders backup and upload tasks through ListAdapter. Each submitted list is diffed against the
 * previous one, so only rows whose entity changed are rebound. A row shows the name, an icon
 * picked from the MIME type, a status text and a progress bar. The toggle button and a long press
 * both hand the entity back to the caller, which decides what pause, resume or delete mean.
 */
package com.lb.ykzyonline.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.databinding.ItemTaskBinding
import com.zj.tiankong.R

class BackUpAdapter(
    private val onRetry: (TransferEntity) -> Unit,   // 重试回调
    private val onPauseContinue: (TransferEntity) -> Unit,   // 暂停/继续回调
    private val onDelete: (TransferEntity) -> Unit   // 删除回调
) : ListAdapter<TransferEntity, BackUpAdapter.Vh>(diffCallback) {

    companion object {
        /**
         * Same id means the same row, so progress updates rebind in place. Contents compare with
         * equals, so any field that equals checks will trigger a rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<TransferEntity>() {
            override fun areItemsTheSame(old: TransferEntity, new: TransferEntity) = old.id == new.id
            override fun areContentsTheSame(old: TransferEntity, new: TransferEntity) = old == new
        }
    }

    class Vh(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Vh(ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Vh, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // 名称
            tvName.text = item.name

            // 大小
            tvInfo.text = Formatter.formatFileSize(root.context, item.size)
            ivLogo.setImageResource(getIconResource(item.mime))

            when (item.status) {
                0 -> tvInfo.text = "等待中"
                // This joins the stored speed string and the percent with two spaces; for example,
                // a progress of 45 ends in "45%".
                1 -> tvInfo.text = "${item.speed}  ${item.progress}%"
                // Any taskType other than "backup" is labelled as an upload.
                2 -> tvInfo.text = if (item.taskType == "backup") "备份完成" else "上传完成"
                3 -> tvInfo.text = "失败"
            }
            // The pause icon shows only while status is 1; every other status shows the play icon.
            val res =
                if (item.status != 1) R.drawable.ic_down_play else R.drawable.ic_down_pause
            btnToggle.setImageResource(res)
            // Status 1 reads as pause and 4 as continue. Statuses 0, 2, 3 and any other value read
            // as retry.
            btnToggle.contentDescription = when (item.status) {
                1 -> "暂停"
                4 -> "继续"
                else -> "重试"
            }
            // 进度
            progressBar.setProgress(item.progress)
            // The button sends the entity regardless of status, so the caller must branch on
            // item.status.
            btnToggle.setOnClickListener {
                onPauseContinue(item)
            }
            // Returning true consumes the long press, so no click follows it.
            root.setOnLongClickListener {
                onDelete(item)
                true
            }
        }
    }

    /**
     * Order matters. The exact APK type is matched first. Substring checks then catch variants, so
     * "application/x-zip-compressed" maps to zip, and a Word MIME containing "word" maps to doc,
     * as does "text/html". Anything unmatched falls back to ic_down_word.
     */
    fun getIconResource(mime: String): Int {
        return when {
            mime == "application/vnd.android.package-archive" -> R.drawable.ic_item_apk
            mime.contains("zip") || mime.contains("rar") || mime.contains("7z") -> R.drawable.ic_item_zip
            mime.contains("pdf") || mime.contains("word") || mime.contains("text") -> R.drawable.ic_item_doc
            mime.startsWith("image") -> R.drawable.ic_pop_picture
            mime.startsWith("video") -> R.drawable.ic_up_history_video
            mime.startsWith("audio") -> R.drawable.ic_item_audio
            else -> R.drawable.ic_down_word
        }
    }
}
