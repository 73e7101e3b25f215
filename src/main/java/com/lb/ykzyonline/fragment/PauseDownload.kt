/*
 * Pauses a task in serial mode. It saves the on-disk file length as progress, cancels the task's
 * unique WorkManager job and sets the status to PAUSED. It then returns the Job from
 * SerialDownloadHub.markFinished.
 */
package com.lb.ykzyonline.fragment

import androidx.work.WorkManager
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownStatus
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub
import kotlinx.coroutines.Job
import java.io.File

/** 串行模式下暂停下载：同步进度 + 取消 Worker + 状态置为 4 + markFinished */
fun pauseDownload(t : DownloadTask, f : CloudFragment): Job {


    val dao = MyApplication.instance.db.getTaskDao()
    // File.length() gives 0 when the file does not exist.
    val progress = File(t.localPath).length()
    dao.updateProgress(t.id, progress, t.totalBytes)
    WorkManager.getInstance(f.requireContext())
        .cancelUniqueWork("download_${t.id}")
    dao.updateStatus(t.id, DownStatus.PAUSED)
    return SerialDownloadHub.markFinished(t.id)
}
