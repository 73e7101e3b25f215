/*
 * Pause and continue run on an IO coroutine, while goAsync keeps the broadcast alive until the
 * finally block releases it. A pause works in order: it stores progress, cancels the unique
 * download work, marks the task paused, tells SerialDownloadHub the task is finished and removes
 * its notification.
 */
package com.lb.ykzyonline.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownStatus
import com.lb.ykzyonline.down.DownloadNotifier
import com.lb.ykzyonline.down.SerialDownloadHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Button of the download notification (DownloadNotifier.buildActionIntent): ACTION_PAUSE stops
 * the task's work and marks it paused, ACTION_CONTINUE queues it again. Extra "task_id".
 */
class DownloadNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("task_id", -1)
        // A missing or negative task_id returns before goAsync, so no pending result is opened.
        if (id < 0) return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (intent.action) {
                    ACTION_PAUSE -> pause(context.applicationContext, id)
                    ACTION_CONTINUE -> SerialDownloadHub.requestStart(id)
                }
            } finally {
                // This runs even when the DAO or hub throws, so the pending broadcast result is
                // always finished.
                pending.finish()
            }
        }
    }

    private fun pause(context: Context, id: Int) {
        val dao = MyApplication.instance.db.getTaskDao()
        val task = dao.getById(id) ?: return
        // Bytes on disk first, so a later resume continues from what was really written.
        dao.updateProgress(id, File(task.localPath).length(), task.totalBytes)
        // Only work enqueued under exactly this name is cancelled.
        WorkManager.getInstance(context).cancelUniqueWork("download_$id")
        dao.updateStatus(id, DownStatus.PAUSED)
        SerialDownloadHub.markFinished(id)
        DownloadNotifier.cancelNotification(context, id)
    }

    companion object {
        const val ACTION_PAUSE = "com.jinniu.download.PAUSE"
        const val ACTION_CONTINUE = "com.jinniu.download.CONTINUE"
    }
}
