/*
 * Cancels the download's unique WorkManager job, then deletes its database record; both are keyed
 * by the task id.
 */
package com.lb.ykzyonline.fragment

import androidx.work.WorkManager
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask

fun CloudFragment.cancelDownloadTask(task: DownloadTask) {
    WorkManager.getInstance(requireContext()).cancelUniqueWork("download_${task.id}")
    MyApplication.instance.db.getTaskDao().deleteById(task.id)
}
