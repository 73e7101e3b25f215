/*
 * Background worker that loads a task by id and runs DownloadWorker.download on it, failing when
 * the task is missing or the download throws.
 */
package com.lb.ykzyonline.down

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lb.ykzyonline.MyApplication

/* 真正执行下载的工作器 */
class SingleQueuedWorker(ctx: Context, params: WorkerParameters)
    : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val id = inputData.getInt("task_id", -1)
        val dao = MyApplication.instance.db.getTaskDao()
        // A missing task fails at once without touching the stored status.
        val task = dao.getById(id) ?: return Result.failure()
        return try {
            DownloadWorker.download(task, dao)
            Result.success()
        } catch (e: Exception) {
            dao.updateStatus(id, 3)
            Result.failure()
        }
    }
}
