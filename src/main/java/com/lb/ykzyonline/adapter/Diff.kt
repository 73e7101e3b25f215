/*
 * Identifies DownloadTask rows by id. It compares contents only on currentBytes, speedBps and
 * status, so a change to any other field alone does not rebind the row.
 */
package com.lb.ykzyonline.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lb.ykzyonline.down.DownloadTask

object Diff : DiffUtil.ItemCallback<DownloadTask>() {
    override fun areItemsTheSame(oldItem: DownloadTask, newItem: DownloadTask): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DownloadTask, newItem: DownloadTask): Boolean =
        oldItem.currentBytes == newItem.currentBytes &&
                oldItem.speedBps == newItem.speedBps &&
                oldItem.status == newItem.status
}
