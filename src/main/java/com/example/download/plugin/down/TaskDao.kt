/*
 * Room data-access interface over the download_tasks table, whose rows are read and rewritten by
 * task id, status code, isUpload flag and downloadGroup. The list reads sort unfinished rows ahead
 * of finished ones, then by id, and the Flow variants give callers a stream that Room re-emits
 * when the table changes. Waiting rows (status 0) are picked one at a time per group by the oldest
 * lastActiveTime, so writes to lastActiveTime change which row nextWaiting returns. Progress and
 * status writes are single statements, except one default method that reads the old status before
 * it writes the new one.
 */
package com.example.download.plugin.down

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {

    // ============================
    // 查询
    // ============================

    @Query("SELECT * FROM download_tasks ORDER BY isFinished ASC, id ASC")
    fun getAll(): List<DownloadTask>

    /**
     * Same SQL as getAll; Room re-runs it and emits a new list after each write to download_tasks.
     */
    @Query("SELECT * FROM download_tasks ORDER BY isFinished ASC, id ASC")
    fun flowAll(): Flow<List<DownloadTask>>

    /**
     * Uses the same ordering as flowAll but keeps only rows whose isUpload is 1.
     */
    @Query("SELECT * FROM download_tasks WHERE isUpload = 1 ORDER BY isFinished ASC, id ASC")
    fun flowUploads(): Flow<List<DownloadTask>>

    @Query("SELECT * FROM download_tasks ORDER BY isFinished ASC, id ASC")
    fun getAllSync(): List<DownloadTask>

    @Query("SELECT * FROM download_tasks WHERE id = :id")
    fun getById(id: Int): DownloadTask?

    @Query("SELECT status FROM download_tasks WHERE id = :id")
    fun getStatusById(id: Int): Int?
    @Query("SELECT * FROM download_tasks WHERE status = :status")
    fun getByStatus(status: Int): List<DownloadTask>

    /**
     * isFinished in ORDER BY has no effect here because WHERE fixes it at 0, so rows are in effect
     * ordered by downloadGroup, then id.
     */
    @Query("SELECT * FROM download_tasks WHERE isFinished = 0 ORDER BY isFinished ASC,downloadGroup ASC, id ASC")
    fun getUnfinished(): List<DownloadTask>

    /**
     * Returns the lowest-id unfinished row at status 2 for the given isUpload value, or null if
     * there is none; a call with no argument checks only rows with isUpload = 1.
     */
    @Query("SELECT * FROM download_tasks WHERE status = 2 AND isUpload = :type AND isFinished = 0 ORDER BY id ASC LIMIT 1")
    fun getDownloading(type: Int = 1): DownloadTask?

    @Query("SELECT * FROM download_tasks WHERE status = 2 AND isFinished = 0 ORDER BY id ASC")
    fun getDownloadingTasks(): List<DownloadTask>

    // ============================
    // 按任务类型（isUpload）拆分的查询
    // isUpload=1: 上传任务，isUpload=0: 下载任务
    // ============================

    /** 获取指定类型的下载中数量（isUpload: 1=上传, 0=下载） */
    @Query("SELECT COUNT(*) FROM download_tasks WHERE status = 2 AND isUpload = :isUpload AND isFinished = 0")
    fun getDownloadingCount(isUpload: Int = 1): Int

    /** 更新最近处理时间（单个任务） */
    @Query("UPDATE download_tasks SET lastActiveTime = :time WHERE id = :id")
    fun updateLastActiveTime(id: Int, time: Long)

    /** 批量更新最近处理时间 */
    @Query("UPDATE download_tasks SET lastActiveTime = :time WHERE status = 2 AND isFinished = 0")
    fun updateLastActiveTime(time: Long)

    /** 根据最近处理时间（小的在前部）获取等待任务 */
    @Query("SELECT * FROM download_tasks WHERE status = 0 AND isFinished = 0 AND downloadGroup = :group ORDER BY lastActiveTime ASC LIMIT 1")
    fun nextWaiting(group: Int = 0): DownloadTask?
    /**
     * 标记已弹过付费弹窗
     */
    @Query("UPDATE download_tasks SET payDialogShownAt = -1 WHERE id = :id")
    fun markPayDialogShown(id: Int)
    /**
     * 用于标记当前界面可下载的任务，并把下载非商务转成商务任务
     */
    @Query("UPDATE download_tasks SET downloadGroup = 1 WHERE id = :id")
    fun markVisibleBusinessTask(id: Int)

    /**
     * 用于标记为等待的任务，只标记当前组
     */
    @Query("UPDATE download_tasks SET status = :status WHERE downloadGroup = :group")
    fun markWaiting(group: Int, status: Int = 0)

    /**
     * 用于标记为等待的任务，只标记当前id
     */
    @Query("UPDATE download_tasks SET status = :status WHERE id = :id")
    fun markWaitingById(id: Int, status: Int = 0)

    /**
     * MAX over serialId across every row, finished or not.
     */
    @Query("SELECT MAX(serialId) FROM download_tasks")
    fun maxSerial(): Long

    // ============================
    // 插入
    // ============================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(task: DownloadTask)


    // ============================
    // 进度更新
    // ============================

    /** 只更新 progress */
    @Query("UPDATE download_tasks SET progress = :progress WHERE id = :id")
    fun updateProgress(id: Int, progress: Int)

    /** 同时更新 progress 和 totalBytes */
    @Query("UPDATE download_tasks SET progress = :progress, totalBytes = :totalBytes WHERE id = :id")
    fun updateProgress(id: Int, progress: Long, totalBytes: Long)

    /**
     * The status != 3 guard leaves a row at status 3 untouched, so a late progress report cannot
     * overwrite it or its status.
     */
    @Query("""
    UPDATE download_tasks 
    SET status = :status, progress = :progress, downloadedBytes = :downloadedBytes, speed = :speed, totalBytes = :total
    WHERE id = :id AND status != 3
""")
    /**
     * Returns the number of rows changed: 1 on success, 0 when the id is missing or the row is at
     * status 3, so callers can tell that the write was skipped.
     */
    fun updateProgressFull(
        id: Int,
        progress: Int,
        downloadedBytes: Long,
        speed: Long,
        total: Long,
        status: Int
    ): Int

    /** 上传任务进度更新（status 为 3 的任务不更新） */
    @Query("""
    UPDATE download_tasks 
    SET downloadedBytes = :downloadedBytes, speed = :speed
    WHERE id = :id AND status != 3
""")
    /**
     * Writes only downloadedBytes and speed, not progress or status, under the same status-3
     * guard; the returned count is 0 when skipped.
     */
    fun updateUploadProgress(
        id: Int,
        downloadedBytes: Long,
        speed: Long
    ): Int

    // ============================
    // 状态更新
    // ============================

    /** 更新任务状态 */
    @Query("UPDATE download_tasks SET status = :status WHERE id = :id")
    fun updateStatus(id: Int, status: Int)

    /** 更新状态；从等待(0)变为 1 时触发 onStartTrial */
    fun updateStatusAndStartTrialIfNeeded(id: Int, status: Int, onStartTrial: (Int) -> Unit = {}) {
        // If no row has this id, it returns before any write and the callback is not invoked.
        val oldStatus = getStatusById(id) ?: return
        updateStatus(id, status)
        // The callback fires only on a move from 0 to 1; for example, an old status of 0 with a
        // new status of 1 calls onStartTrial(id), while an old status of 2 with a new status of 1
        // does not.
        if (oldStatus == 0 && status == 1) {
            onStartTrial(id)
        }
    }

    /** 设置isUpload */
    @Query("UPDATE download_tasks SET isUpload = 1 WHERE id = :id")
    fun setVip(id: Int)

    /** 取消isUpload */
    @Query("UPDATE download_tasks SET isUpload = 0 WHERE id = :id")
    fun unmarkVip(id: Int)
    /** 重设开始时间 */
    @Query("UPDATE download_tasks SET vipUpgradeAt = :startTime WHERE id = :id")
    fun resetStartTime(id: Int, startTime: Long)

    /**
     * Clears vipUpgradeAt and payDialogShownAt to NULL, drops isUpload to 0 and progress to 0, but
     * leaves downloadedBytes and totalBytes as they were. Setting lastActiveTime to nowTime places
     * the row behind waiting rows with earlier times in nextWaiting's ordering.
     */
    @Query(
        """
        UPDATE download_tasks 
        SET 
            vipUpgradeAt = NULL,
            isUpload = 0,
            payDialogShownAt = NULL,
            progress = 0,
            status = :resetStatus,
            url = :fixUrl,
            lastActiveTime = :nowTime
        WHERE id = :id
    """
    )
    fun resetFailedTask(
        id: Int,
        fixUrl: String,
        nowTime: Long,
        resetStatus: Int
    )

    /**
     * Does nothing when the current status is 2 or 5; for example, a row at status 2 stays at 2
     * whatever status is passed.
     */
    @Query("UPDATE download_tasks SET status = :status WHERE id = :id AND status NOT IN (2, 5)")
    fun updateStatusByCode(id: Int, status: Int)

    /** 暂停任务 → 状态0（等待） */
    @Query("UPDATE download_tasks SET status = 0 WHERE id = :id")
    fun pause(id: Int)

    /** 持久化解析到的真实URL（不影响当前调度状态） */
    @Query("UPDATE download_tasks SET url = :url WHERE id = :id")
    fun updateUrl(id: Int, url: String)

    /** 把所有未完成任务标记为 VIP */
    @Query("UPDATE download_tasks SET isUpload = 1 WHERE isFinished = 0")
    fun markAllUnfinishedAsVip()

    /** 恢复任务 → 状态0（等待） */
    @Query("UPDATE download_tasks SET status = 0 WHERE id = :id")
    fun resume(id: Int)

    /**
     * Sets the new url, isUpload = 1 and status 0 in one statement, so no reader sees a
     * half-applied change; progress is not reset.
     */
    @Query("""UPDATE download_tasks 
    SET url = :url, isUpload = 1, status = 0 
    WHERE id = :id
""")
    fun upgradeToVipFullReset(id: Int, url: String)
    /**
     * 查询任务状态
     */
    @Query("SELECT status FROM download_tasks WHERE id = :id")
    fun getStatus(id: Int): Int
    /**
     * 删除任务
     */
    @Query("DELETE FROM download_tasks WHERE id = :id")
    fun deleteById(id: Int)

    /**
     * 批量把指定状态的未完成任务改为状态0（等待）
     */
    @Query("UPDATE download_tasks SET status = 0 WHERE status IN (:statuses) AND isUpload = :mode AND isFinished = 0")
    fun pauseAllRunning(statuses: Int = 4, mode: Int = 1)
}
