/*
 * Schedules and cancels WorkManager backup jobs by unique name. Video backup runs as a periodic
 * job with network and charging limits, and cancelling also clears the auto_enabled flag in MMKV.
 */
package com.lb.ykzyonline.backup

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lb.util.MMKVUtils
import java.util.concurrent.TimeUnit

object BackupScheduler {
    fun cancelBackups(context: Context) {
        // Four unique job names are cancelled along with every job tagged UPLOAD_FAMILY, so queued
        // uploads stop as well as the scans.
        val wm = WorkManager.getInstance(context)
        // 取消所有自动备份任务
        wm.cancelUniqueWork("photo_backup")
        wm.cancelUniqueWork("video_backup")
        wm.cancelUniqueWork("manual_scan")
        wm.cancelUniqueWork("auto_backup")

        // 按标签取消上传任务
        wm.cancelAllWorkByTag("UPLOAD_FAMILY")

        // 更新状态
        MMKVUtils.put("auto_enabled", false)
    }

    /**
     * 视频备份：必须不计流量的网络 + 充电
     */
    fun scheduleVideoBackup(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED) // Wi-Fi / 以太网
            .setRequiresCharging(true)                    // 必须充电
            .build()

        // The job runs at most every 12 hours and only while both constraints hold, so on mobile
        // data or off the charger it waits.
        val request = PeriodicWorkRequestBuilder<AutoScanWorker>(
            12, TimeUnit.HOURS  // 12 小时一次
        ).setConstraints(constraints)
            .setInputData(workDataOf("video" to true))
            .build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "video_backup",
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }
}
