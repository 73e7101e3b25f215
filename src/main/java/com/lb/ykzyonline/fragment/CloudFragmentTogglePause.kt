/*
 * Toggles a download task between running and paused. Statuses 0, 3 and 4 start it through
 * SerialDownloadHub once a concurrency limit allows it, and status 1 pauses it on the IO
 * dispatcher. The limit compares the database's active-task count against 3 for VIP users and 2
 * otherwise. Any other status does nothing.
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

/**
 * Returns the current active-task count from the task DAO, read off the main thread.
 */
private suspend fun maxConcurrentCount(): Int = withContext(Dispatchers.IO) {
    UserSession.getInstance().isVip()
    val db = MyApplication.instance.db
    db.getTaskDao().countActiveTasks()
}

// 暂停/开始
suspend fun togglePauseTask(task: DownloadTask, fragment: CloudFragment) {
    when (task.status) {
        0 -> {
            // 请求 hub 启动下载
            val cnt = maxConcurrentCount()
            // 核心逻辑： max = 非 VIP ? 2 : 3
            val maxPara = if (UserSession.getInstance().isVip()) 3 else 2
            // Example: a non-VIP user with 2 active tasks gets 2 >= 2, so a toast is shown and
            // nothing starts; with 1 active task the start proceeds.
            if (cnt >= maxPara) {
                val msg = "同时最多下载 $maxPara 个资源" +
                        if (UserSession.getInstance().isVip()) "" else "，开通会员可下载多条"
                showLongToast(msg)
                return
            }
            // 若当前非 Wi-Fi，弹出提醒
            if (!Util.isWifiConnected(fragment.requireContext())) {
                // The popup only warns and does not stop the start below.
                fragment.showWifiPop()
            }
            SerialDownloadHub.requestStart(task.id)
        }
        1 -> {
            // Status 1 skips the limit check and is handled by pauseDownload on the IO dispatcher.
            withContext(Dispatchers.IO) {
                pauseDownload(task, fragment)
            }
        }
        // Same limit check and start as status 0.
        3,4 -> {
            // 请求 hub 启动下载
            val cnt = maxConcurrentCount()
            // 核心逻辑： max = 非 VIP ? 2 : 3
            val maxPara = if (UserSession.getInstance().isVip()) 3 else 2
            if (cnt >= maxPara) {
                val msg = "同时最多下载 $maxPara 个资源" +
                        if (UserSession.getInstance().isVip()) "" else "，开通会员可下载多条"
                showLongToast(msg)
                return
            }
            // 若当前非 Wi-Fi，弹出提醒
            if (!Util.isWifiConnected(fragment.requireContext())) {
                fragment.showWifiPop()
            }
            SerialDownloadHub.requestStart(task.id)
        }
    }

}
