/*
 * Lists upload-history entries, choosing each row's icon from the extension of the entry's file
 * path. Image files load the file path itself through GlideUtil; every other recognised type gets
 * a fixed drawable. A tap reports the entry id and its position to the listener. The backing list
 * is mutable and shared with the caller through the constructor.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemImgBinding
import com.zj.tiankong.R

class BackHisAdapter(
    private val rankList: MutableList<UpLoadInfoBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<BackHisAdapter.BackHisViewHolder>() {

    /**
     * This only appends to the list and sends no notify call, so the caller must notify the
     * RecyclerView before the new rows show.
     */
    fun addData(newData: List<UpLoadInfoBean>) {
        rankList.addAll(newData)
    }

    // 定义点击事件接口
    interface OnItemClickListener {
        /**
         * position is the adapter position captured when the row was bound.
         */
        fun onItemClick(fileId: Int,position:Int)
    }

    override fun onBindViewHolder(holder: BackHisViewHolder, position: Int) {
        val rankInfo = rankList[position]
        // A path with no '.' counts as "apk". For example, "photo.JPG" yields "JPG", which matches
        // the image branch once lowercased. A dot in a folder name with none in the file name, as
        // in "dir.v2/file", yields "v2/file".
        val fileType=rankInfo.file_path.substringAfterLast('.', "apk")
        // Branches are tested in order. An extension in none of the lists loads nothing, leaving
        // ivIcon as it was.
        when {
            fileType.lowercase() == "apk" -> {
                GlideUtil.load(
                    holder.itemView.context,
                    R.drawable.ic_item_apk,
                    holder.binding.ivIcon
                )
            }

            // Only this branch loads the file path itself as the image source; the others load
            // bundled drawables.
            listOf("jpg", "jpeg", "png", "gif", "bmp", "webp").contains(fileType.lowercase()) -> {
                // 图片
                GlideUtil.load(
                    holder.itemView.context,
                    rankInfo.file_path,
                    holder.binding.ivIcon
                )
            }

            fileType.lowercase() == "mp4" -> {
                // 视频
                GlideUtil.load(
                    holder.itemView.context,
                    R.drawable.ic_up_history_video,
                    holder.binding.ivIcon
                )
            }

            listOf("m4a", "mp3", "amr").contains(fileType.lowercase()) -> {
                GlideUtil.load(
                    holder.itemView.context,
                    R.drawable.ic_item_audio,
                    holder.binding.ivIcon
                )
            }

            listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt").contains(fileType.lowercase()) -> {
                // 文档
                GlideUtil.load(
                    holder.itemView.context,
                    R.drawable.ic_item_doc,
                    holder.binding.ivIcon
                )
            }

            listOf("zip", "rar", "7z", "tar", "gz", "bz2").contains(fileType.lowercase()) -> {
                GlideUtil.load(
                    holder.itemView.context,
                    R.drawable.ic_item_zip,
                    holder.binding.ivIcon
                )
            }
        }
        // The listener gets the id and the position captured at this bind.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(rankInfo.id,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackHisViewHolder {
        return BackHisViewHolder(ItemImgBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return rankList.size
    }

    inner class BackHisViewHolder(val binding: ItemImgBinding) : RecyclerView.ViewHolder(binding.root)
}
