/*
 * RecyclerView adapter for download tasks, backed by ListAdapter; DIFF matches rows by task id and
 * compares their contents with equals. A full bind sets the logo, name, progress, toggle icon and
 * three listeners, then calls refreshStatus to write the info line. A bind with payloads runs
 * refreshStatus only. Each callback gets the task and the position captured at bind time.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.util.GlideUtil
import com.lb.ykzyonline.down.DownloadTask
import com.zj.tiankong.R

/**
 * Download list of the transfer tab: pause/resume button, tap and long-press (delete) per row.
 */
class TaskTwoAdapter(
    private val onPause: (DownloadTask, Int) -> Unit,
    private val onClicked: (DownloadTask, Int) -> Unit,
    private val onDelete: (DownloadTask, Int) -> Unit
) : ListAdapter<DownloadTask, TaskTwoAdapter.Holder>(DIFF) {

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The three callbacks are passed into every bind, so the listeners set there close over
        // the current task and position.
        holder.bind(getItem(position), position, onPause, onClicked, onDelete)
    }

    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        // A payload refreshes only the status text.
        if (payloads.isEmpty()) {
            // With no payload, as for a newly shown row, the full bind runs.
            onBindViewHolder(holder, position)
        } else {
            // The listeners keep the task and position from the last full bind, so a payload-only
            // update does not change what a tap passes on.
            holder.refreshStatus(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_task, parent, false)
        )
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up once per holder and is null if the layout lacks that id; every
         * use goes through a null check.
         */
        val ivLogo: ImageView? = itemView.findViewById(R.id.ivLogo)
        val tvName: TextView? = itemView.findViewById(R.id.tvName)
        val tvInfo: TextView? = itemView.findViewById(R.id.tvInfo)
        val progressBar: View? = itemView.findViewById(R.id.progressBar)
        val btnToggle: ImageView? = itemView.findViewById(R.id.btnToggle)

        fun bind(
            d: DownloadTask,
            position: Int,
            onToggle: (DownloadTask, Int) -> Unit,
            onClick: (DownloadTask, Int) -> Unit,
            onLongClick: (DownloadTask, Int) -> Unit
        ) {
            ivLogo?.let { GlideUtil.load(itemView.context, d.logo, it) }
            tvName?.text = d.name
            // Progress under 5 is drawn as 5 so a just-started task still shows a sliver of bar.
            (progressBar as? ProgressBar)?.progress = if (d.progress < 5) 5 else d.progress
            // Status 1 shows the pause icon; any other status shows the play icon.
            btnToggle?.setImageResource(
                if (d.status == 1) R.drawable.ic_down_pause else R.drawable.ic_down_play
            )
            btnToggle?.setOnClickListener { onToggle(d, position) }
            itemView.setOnClickListener { onClick(d, position) }
            // Returning true consumes the long press, so the normal click does not fire after it.
            itemView.setOnLongClickListener { onLongClick(d, position); true }
            refreshStatus(d)
        }

        fun refreshStatus(d: DownloadTask) {
            // Sizes use 1024-based units. Speed switches to MB/s at one MB per second.
            val curMb = d.currentBytes / (1024.0 * 1024)
            val totMb = d.totalBytes / (1024.0 * 1024)
            val speedKb = d.speedBps / 1024.0
            val speedMb = d.speedBps / (1024.0 * 1024)
            // For example, 512000 B/s is under 1 MB/s and shows "500.0 KB/s", while 2097152 B/s
            // shows "2.00 MB/s".
            val kbStr = if (speedMb < 1.0) {
                String.format("%.1f KB/s", speedKb)
            } else String.format("%.2f MB/s", speedMb)
            // Status 1 shows bytes done and the speed, 2 shows done, 4 shows paused with bytes,
            // and any other value shows the waiting text. For example, 5242880 of 10485760 bytes
            // reads "5.00 MB / 10.00 MB".
            tvInfo?.text = when (d.status) {
                1 -> String.format("%.2f MB / %.2f MB   %s", curMb, totMb, kbStr)
                2 -> "已完成"
                4 -> String.format("已暂停   %.2f MB / %.2f MB", curMb, totMb)
                else -> "等待"
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DownloadTask>() {
            // The same id means the same row, so a changed task is updated in place instead of
            // being removed and inserted.
            override fun areItemsTheSame(oldItem: DownloadTask, newItem: DownloadTask) =
                oldItem.id == newItem.id

            // Uses ==, which calls equals on DownloadTask.
            override fun areContentsTheSame(oldItem: DownloadTask, newItem: DownloadTask) =
                oldItem == newItem
        }
    }
}
