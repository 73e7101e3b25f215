/*
 * Builds and posts the per-task download progress notification, with a tap intent that opens the
 * main screen's download page and a broadcast action aimed at DownloadNotificationReceiver.
 * showProgress records the task as current, makes sure the channel exists, computes the percent
 * and speed text, and posts under an id derived from the task id. cancelNotification uses the same
 * id to remove it.
 */
package com.lb.ykzyonline.down

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.Formatter

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.service.DownloadNotificationReceiver
import com.zj.tiankong.R

object DownloadNotifier {
    private var currentTask: DownloadTask? = null

    /**
     * Maps the status to a pause or continue broadcast carrying task_id. The task id doubles as
     * the request code, so each task keeps its own PendingIntent, and FLAG_UPDATE_CURRENT
     * refreshes its extras.
     */
    fun buildActionIntent(context: Context, status: Int, taskId: Int): PendingIntent {
        val action = when (status) {
            DownStatus.DOWNLOADING -> "com.jinniu.download.PAUSE"               // 正在下载 → 暂停
            else -> "com.jinniu.download.CONTINUE"           // 其它状态 → 继续（失败/暂停/队列等）
        }

        val intent = Intent(context, DownloadNotificationReceiver::class.java).apply {
            this.action = action
            putExtra("task_id", taskId)
        }

        return PendingIntent.getBroadcast(
            context,
            taskId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** 通知渠道 */
    fun NotificationManagerCompat.createChannel() {
        // Creating a channel whose id already exists does not duplicate it, so calling this before
        // every post adds no channels. Low importance and no sound keep frequent updates quiet.
        val channel = NotificationChannel(
            "download_channel",
            "下载进度",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setSound(null, null)
        }
        createNotificationChannel(channel)
    }

    fun getNotificationId(taskId: Int): Int {
        return DownloadWorker.foregroundId(taskId)
    }

    /** 设置当前正在下载的任务 */
    fun setCurrentTask(task: DownloadTask?) {
        currentTask = task
    }

    /** 获取当前任务 */
    fun getCurrentTask(): DownloadTask? = currentTask

    /**
     * 显示下载进度通知
     * @param context 上下文
     * @param task 下载任务
     * @param speedBps 下载速度，单位：字节/秒
     */
    fun showProgress(context: Context, task: DownloadTask, speedBps: Long) {
        // 只有下载中状态才显示通知
        if (task.status != DownStatus.DOWNLOADING) return

        // Because of the early return above, only downloading tasks are recorded here, and the
        // button below always resolves to the pause action.
        currentTask = task
        val id = getNotificationId(task.id) // 通知ID（唯一）
        val manager = NotificationManagerCompat.from(context)
        manager.createChannel()

        // 点击通知打开下载界面
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("page", "download")
        }

        // All tasks share request code 0, so their tap intents resolve to one PendingIntent whose
        // extras FLAG_UPDATE_CURRENT overwrites.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // 计算按钮参数（根据状态切换暂停/继续）
        val dynamicStatus = task.status

        val actionPendingIntent = buildActionIntent(context, dynamicStatus, task.id)
        // 动态计算下载百分比
        val progress = if (task.totalBytes <= 0) {
            // A non-positive total yields 0. Otherwise the Long product is divided afterwards, so
            // 250 of 1000 bytes gives 25 percent.
            0 // 总大小未知时显示0%
        } else {
            ((task.currentBytes * 100) / task.totalBytes).toInt().coerceAtLeast(0)
        }

        // 把服务层传来的原始字节转成通知显示的速度
        val formattedSpeed = if (speedBps < 10 * 1024) {
            // 小于10KB，把收到的字节 ×10 作为最终显示
            speedBps * 10
        } else {
            // 否则直接用
            speedBps
        }
        // 构建通知
        val notification: Notification = NotificationCompat.Builder(context, "download_channel")
            .setSmallIcon(R.mipmap.icon)
            .setContentTitle(task.name)
            .setContentText(
                "${
                    Formatter.formatFileSize(
                        context,
                        formattedSpeed
                    )
                }/s  ${Formatter.formatFileSize(context, task.currentBytes)} / ${
                    Formatter.formatFileSize(
                        context,
                        task.totalBytes
                    )
                }"
            )
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .addAction(0, if (dynamicStatus == DownStatus.DOWNLOADING) "暂停" else "继续", actionPendingIntent)
            .build()

        // Posting again under the same id replaces the previous notification, and setOnlyAlertOnce
        // keeps the update silent.
        manager.notify(id, notification)
    }

    /**
     * Cancels through the same id mapping that showProgress uses, so it removes that task's
     * notification; currentTask is left as it is.
     */
    fun cancelNotification(context: Context, taskId: Int) {
        NotificationManagerCompat
            .from(context)
            .cancel(getNotificationId(taskId))
    }
}
