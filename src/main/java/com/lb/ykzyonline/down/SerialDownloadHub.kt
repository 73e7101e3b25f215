/*
 * Schedules stored download tasks into WorkManager and keeps at most two running, or three for a
 * VIP session. The public entry points resumePipeline, requestStart and markFinished each run on
 * an IO coroutine scope and change task or slot state. Each then calls launchUpToN, which holds a
 * mutex while it claims the next tasks from the DAO and enqueues one unique DownloadWorker per
 * task. activeIds, guarded by pipelineMutex, holds the ids launched and not yet passed to
 * markFinished. A slot is freed only through markFinished, so it must be called when a download
 * ends.
 */
package com.lb.ykzyonline.down

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import com.lb.ykzyonline.MyApplication
import app.config2.UserSession
import tracker.DownloadFileGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object SerialDownloadHub {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and every later launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /* ------------- 内部状态 ------------- */
    private val activeIds = mutableSetOf<Int>()
    private val pipelineMutex = Mutex()

    // 获取并发数：基于 UserSession 中的 isVip()
    private fun getMaxConcurrency(): Int {
        // This is read again at each loop check, so a VIP change takes effect the next time slots
        // are filled.
        return if (UserSession.getInstance().isVip()) 3 else 2
    }

    /* ----------------- 公共入口 ----------------- */
    fun resumePipeline() = scope.launch {
        val dao = MyApplication.instance.db.getTaskDao()

        // Stored tasks are reset and all tagged work is cancelled first, so no earlier worker
        // still counts as active when the set is cleared and refilled.
        dao.resetAll()
        WorkManager.getInstance(MyApplication.instance)
            .cancelAllWorkByTag("download_tag_all").await()

        pipelineMutex.withLock { activeIds.clear() }
        launchUpToN()
    }

    fun requestStart(id: Int) = scope.launch {
        MyApplication.instance.db.getTaskDao().requeue(id)
        launchUpToN()
    }

    /* ---------------- 核心智能调度 ---------------- */
    private suspend fun launchUpToN() {
        pipelineMutex.withLock {
            val dao = MyApplication.instance.db.getTaskDao()
            // For example, a non-VIP session with one active id claims at most one more task
            // before the limit of 2 stops the loop.
            while (activeIds.size < getMaxConcurrency()) { // 每次启动前动态获取
                // A null claim means no task is left, so the loop stops early.
                val next = dao.claimNext { DownloadFileGuard.onTrialStarted(it) } ?: break

                activeIds.add(next.id)
                // The status update is launched separately, so the locked loop does not wait for
                // it before enqueuing.
                GlobalScope.launch(Dispatchers.IO) {
                    dao.updateStatusAndStartTrialIfNeeded(next.id, 1) {
                        DownloadFileGuard.onTrialStarted(it)
                    }
                }
                enqueueDownload(next)
            }
        }
    }

    /* ----------------- 统一出队 ----------------- */
    fun markFinished(id: Int) = scope.launch {
        pipelineMutex.withLock { activeIds.remove(id) }
        launchUpToN()
    }

    /* ----------------- Worker 入队 ----------------- */
    private fun enqueueDownload(task: DownloadTask) {
        val inputData = workDataOf(
            "id" to task.id,
            "url" to task.url,
            "name" to task.name,
            "local" to task.localPath,
            "logo" to task.logo,
            "start_byte" to task.currentBytes
        )
        val req = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(inputData)
            .addTag("download_${task.id}")
            .addTag("download_tag_all")
            .build()

        // REPLACE cancels any pending or running work under the same unique name, so each task id
        // has at most one worker.
        WorkManager.getInstance(MyApplication.instance)
            .enqueueUniqueWork(
                "download_${task.id}",
                ExistingWorkPolicy.REPLACE,
                req
            )
    }
}
