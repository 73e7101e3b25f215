/*
 * Lists DownloadTask entries with a logo, a name, a status line, a progress bar and a start/pause
 * toggle, and routes toggle, tap and long press to three callbacks. Those lateinit callbacks must
 * be assigned before the first bind, since onBindViewHolder reads them and an unassigned one
 * throws UninitializedPropertyAccessException. Updates come through submitList. Diff matches rows
 * by id and rebinds a row only when the new task is not equal to the old one, so a progress change
 * needs a task object that compares unequal.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.q_2
import com.lb.util.GlideUtil
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.weight.RoundedProgressBar
import com.zj.tiankong.R
import app.config2.UserSession
import java.util.Locale

class TaskAdapter :
    ListAdapter<DownloadTask, TaskAdapter.Holder>(Diff) {
    lateinit var onToggle: (DownloadTask) -> Unit//这里配置是启动还是暂停的回调
    lateinit var onClick: (DownloadTask) -> Unit
    lateinit var onLongClick: (DownloadTask) -> Unit

    override fun onCreateViewHolder(p: ViewGroup, vt: Int): Holder {
        return Holder(LayoutInflater.from(p.context).inflate(R.layout.item_task, p, false))
    }

    /**
     * The callbacks are read on every bind, so reassigning them reaches each row only when that
     * row is rebound.
     */
    override fun onBindViewHolder(h: Holder, pos: Int) {
        h.bind(
            getItem(pos),
            onToggle,
            onClick,
            onLongClick)
    }


    /**
     * Child views are looked up once, when the holder is created, and reused across binds.
     */
    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val logo: ImageView = v.findViewById<ImageView>(R.id.ivLogo)
        val name: TextView = v.findViewById<TextView>(R.id.tvName)
        val info: TextView = v.findViewById<TextView>(R.id.tvInfo)
        val vipBadge: TextView = v.findViewById<TextView>(R.id.tv_svip)
        val progressBar: RoundedProgressBar = v.findViewById<RoundedProgressBar>(R.id.progressBar)
        val toggleButton: ImageView = v.findViewById<ImageView>(R.id.btnToggle)
        fun bind(
            t: DownloadTask,

            onToggle: (DownloadTask) -> Unit,
            onClick: (DownloadTask) -> Unit,
            onLongClick: (DownloadTask) -> Unit
        ) {
            // --- 1. 基础信息 ---
            name.setText(t.name)
            GlideUtil.load(
                itemView.context, t.logo, logo
            )
            // Byte counts are divided by 1024², so 5,242,880 bytes show as 5.00 MB; the speed uses
            // the same unit per second.
            val currentMB = t.currentBytes / (1024.0 * 1024.0)
            val totalMB = t.totalBytes / (1024.0 * 1024.0)
            val speedMB = t.speedBps / (1024.0 * 1024.0)

            // 状态：1 下载中，2 已完成，4 已暂停，其余为等待
            info.setText(
                when (t.status) {
                    1 -> String.format(
                        Locale.getDefault(),
                        "%.2f MB / %.2f MB   %.2f MB/s",
                        currentMB,
                        totalMB,
                        speedMB
                    )

                    4 -> String.format(
                        "已暂停   %.2f MB / %.2f MB", currentMB, totalMB
                    )

                    2 -> "已完成"
                    else -> "等待"
                }
            )
            q_2.k("t.progress--->>>" + t.progress.toFloat())
            // --- 4. 进度条 ---
            if (t.totalBytes > 0L) {
                val percent = t.currentBytes * 100L / t.totalBytes
            }

            UserSession.getInstance().isSvip()

            val status = t.status
            // The bar is shown only for statuses 0, 1 and 4; completed (2) and any other value
            // hide it.
            if (status != 0 && status != 1 && status != 4) {
                progressBar.visibility = View.GONE
            } else {
                progressBar.visibility = View.VISIBLE
                progressBar.setProgress(t.progress)
            }


            // Only a downloading task (status 1) shows the pause icon; every other status,
            // including completed, shows play.
            toggleButton.setImageResource(if (t.status == 1) R.drawable.ic_down_pause else R.drawable.ic_down_play)

            toggleButton.setOnClickListener {
                onToggle(t)
            } // 调用传入的切换回调


            // --- 5. 事件 ---
            itemView.setOnClickListener { v: View? ->
                onClick(t)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            itemView.setOnLongClickListener { _: View? ->
                onLongClick(t)
                true
            }
        }
    }


    object Diff : DiffUtil.ItemCallback<DownloadTask>() {
        override fun areItemsTheSame(a: DownloadTask, b: DownloadTask): Boolean {
            // Rows are matched by id alone, so a task keeps its row while its other fields change.
            return a.id == b.id
        }

        override fun areContentsTheSame(
            a: DownloadTask, b: DownloadTask
        ): Boolean {
            return a == b
        }
    }
}
