/*
 * Shows uploaded files as ItemRankBinding rows. The icon is chosen from the extension of
 * file_path, the name and time fall back to empty text when null, and the size is formatted as GB,
 * MB or KB. A tap on a row reports the record's id and the position the row was bound at through
 * OnUploadClickListener. The more image is hidden on every bind.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding
import com.zj.tiankong.R

class UpLoadAdapter(
    private val rankList: MutableList<UpLoadInfoBean>, // 待展示的存储信息列表
    private val onItemClickListener: OnUploadClickListener
) : RecyclerView.Adapter<UpLoadAdapter.UpLoadViewHolder>() {
    /**
     * 点击事件回调接口
     */
    fun interface OnUploadClickListener {
        /**
         * fileId is the record's id, and position is the value passed to onBindViewHolder when the
         * row was last bound, not a position read at click time.
         */
        fun onUploadClick(fileId: Int, position: Int)
    }

    inner class UpLoadViewHolder(val binding: ItemRankBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpLoadViewHolder {

        val binding = ItemRankBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return UpLoadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UpLoadViewHolder, position: Int) {

        val uploadInfo = rankList.get(position)
        // 根据文件后缀设置图标
        holder.binding.moreImage.visibility = View.GONE

//        2. 获取文件扩展名
        val fileExtension = uploadInfo.file_path.substringAfterLast('.', "apk")
        // Matching ignores case, and a path with no dot falls back to "apk". Only the last suffix
        // counts, so "a.tar.gz" gives "gz". An unlisted suffix clears the icon, so a recycled row
        // does not show the icon from its previous item.
        when (fileExtension.lowercase())  {

//            1. APK 文件
            "apk" -> GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_item_apk,
                holder.binding.iconView
            )

//            2. 图片类文件（使用 Glide 加载）
            "jpg", "jpeg", "png", "gif", "bmp", "webp" -> GlideUtil.load(
                holder.itemView.context,
                uploadInfo.file_path,
                holder.binding.iconView
            )

//             4. 视频文件
            "mp4" -> GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_up_history_video,
                holder.binding.iconView
            )

//             5. 音频文件
            "m4a", "mp3", "amr" -> GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_item_audio,
                holder.binding.iconView
            )

//             6. 文档文件
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt" -> GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_item_doc,
                holder.binding.iconView
            )

//             7. 压缩文件
            "zip", "rar", "7z", "tar", "gz", "bz2" -> GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_item_zip,
                holder.binding.iconView
            )

            else -> holder.binding.iconView.setImageDrawable(null)
        }

        // 设置文件名
        holder.binding.nameText.setText(
            if (uploadInfo.file_name != null) uploadInfo.file_name else ""
        )

        // 格式化存储空间大小
        var sizeText: String
        // Thresholds are 1024-based: 1,572,864 bytes is at least 1 MiB but below 1 GiB, so it
        // shows "1.50 MB". The KB branch divides without a fraction, so 2,000 bytes shows "1 KB"
        // and anything below 1024 bytes shows "0 KB".
        if (uploadInfo.file_size >= 1024 * 1024 * 1024) {
            // 转换为GB
            val sizeInGB = uploadInfo.file_size.toDouble() / (1024 * 1024 * 1024)
            sizeText = String.format("%.2f GB", sizeInGB)
        } else if (uploadInfo.file_size >= 1024 * 1024) {
            // 转换为MB
            val sizeInMB = uploadInfo.file_size.toDouble() / (1024 * 1024)
            sizeText = String.format("%.2f MB", sizeInMB)
        } else {
            // 转换为KB
            val sizeInKB = uploadInfo.file_size / (1024)
            sizeText = String.format("%d KB", sizeInKB)
        }
        holder.binding.sizeText.setText(sizeText)

        // 设置存储时间
        holder.binding.timeText.setText(
            if (uploadInfo.created_at != null) uploadInfo.created_at else ""
        )

        // 整个item点击事件
        holder.binding.getRoot().setOnClickListener(View.OnClickListener { v: View? ->
            onItemClickListener.onUploadClick(
                uploadInfo.id,
                position
            )
        })
    }

    /**
     * rankList is mutable, but the adapter never edits it, so callers who add or remove items must
     * notify the adapter themselves.
     */
    override fun getItemCount(): Int {
        return rankList.size
    }
}
