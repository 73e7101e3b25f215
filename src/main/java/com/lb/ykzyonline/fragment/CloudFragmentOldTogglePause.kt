/*
 * Handles a tap on a download task's pause or resume control by branching on the task's numeric
 * status, and does nothing for status values without a branch. For status 0, 3 or 4 it counts
 * active tasks on the IO dispatcher and compares the count with a cap that depends on the
 * session's VIP state. If the cap is reached it shows a toast and stops; otherwise it asks
 * SerialDownloadHub to start the task. For status 1 it writes the file's length on disk as
 * progress, cancels the task's unique WorkManager job, stores status 4 and tells the hub the task
 * is finished.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.showLongToast
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config2.UserSession
import java.io.File

internal suspend fun CloudFragmentOld.togglePauseDownload(task: DownloadTask) {

    when (task.status) {

        0 -> {
            val vipMax = 3
            val freeMax = 2
            val canStart = withContext(Dispatchers.IO) {
                // 返回值未使用
                UserSession.getInstance().isVipActive()
                // The block returns its last expression, so canStart holds the number of active
                // tasks, not a flag.
                MyApplication.getInstance().db.getTaskDao().countActiveTasks()
            }

            // Example: a VIP user with 3 active tasks gets maxAllowed 3, and 3 >= 3 blocks the
            // start; a free user with 1 active task passes because 1 < 2.
            val maxAllowed = if (UserSession.getInstance().isVipActive()) vipMax else freeMax
            if (canStart >= maxAllowed) {
                showLongToast(
                    "\u540c\u65f6\u6700\u591a\u4e0b\u8f7d $maxAllowed \u4e2a\u8d44\u6e90" +
                            if (UserSession.getInstance().isVipActive()) "" else "\uff0c\u5f00\u901a\u4f1a\u5458\u53ef\u4e0b\u8f7d\u591a\u6761"
                )
                return
            }

            // Showing the Wi-Fi prompt does not return early, so the start request below is sent
            // whether or not Wi-Fi is connected.
            if (!Util.isWifiConnected(requireContext())) {
                showWifiBridge()
            }

            SerialDownloadHub.requestStart(task.id)
        }
        1 -> {   // RUNNING -> PAUSED
            withContext(Dispatchers.IO) {
                val dao = MyApplication.getInstance().db.getTaskDao()
                val file = File(task.localPath)

                //  先同步本地文件真实大小到数据库
                val realSize = file.length()
                // The stored progress is set to the bytes actually on disk when the task is
                // paused; a missing file has length 0, so progress is then stored as 0.
                dao.updateProgress(task.id, realSize, task.totalBytes)

                androidx.work.WorkManager.getInstance(requireContext())
                    .cancelUniqueWork("download_${task.id}")
                dao.updateStatus(task.id, 4)
                // The hub is told only after status 4 is written, so the database already shows
                // the new status when the hub is notified.
                SerialDownloadHub.markFinished(task.id)
            }
        }
        // Uses the same admission check and start request as status 0.
        3, 4 -> {
            val vipMax = 3
            val freeMax = 2
            val canStart = withContext(Dispatchers.IO) {
                // 返回值未使用
                UserSession.getInstance().isVipActive()
                MyApplication.getInstance().db.getTaskDao().countActiveTasks()
            }

            val maxAllowed = if (UserSession.getInstance().isVipActive()) vipMax else freeMax
            if (canStart >= maxAllowed) {
                showLongToast(
                    "\u540c\u65f6\u6700\u591a\u4e0b\u8f7d $maxAllowed \u4e2a\u8d44\u6e90" +
                            if (UserSession.getInstance().isVipActive()) "" else "\uff0c\u5f00\u901a\u4f1a\u5458\u53ef\u4e0b\u8f7d\u591a\u6761"
                )
                return
            }

            if (!Util.isWifiConnected(requireContext())) {
                showWifiBridge()
            }

            SerialDownloadHub.requestStart(task.id)
        }
    }
}
