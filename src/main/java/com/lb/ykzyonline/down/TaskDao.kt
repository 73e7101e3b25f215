/*
 * Room DAO over the table task that drives the download queue: tasks wait in serialNo order, and
 * claimNext moves the first waiting row to downloading in one transaction and fires the trial
 * callback. The update queries adjust status, byte counts and the VIP url. Observers read through
 * Room Flows, which emit again whenever the table changes.
 */
package com.lb.ykzyonline.down

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {
    /**
     * REPLACE deletes and rewrites any row with the same id, so inserting a task again resets
     * every column to the new object's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(task: DownloadTask)

    /**
     * Picks the lowest serialNo among waiting rows; SQLite's order decides ties, and null means
     * the queue is empty.
     */
    @Query("SELECT * FROM task WHERE status=:waiting ORDER BY serialNo ASC LIMIT 1")
    fun nextWaiting(waiting: Int = DownStatus.WAITING): DownloadTask?

    @Query("UPDATE task SET status=:status, currentBytes=:current, totalBytes=:total, speedBps=:speed,progress=:percent WHERE id=:id")
    fun updateProgressFull(id: Int, status: Int, current: Long, total: Long, speed: Long, percent: Int): Int

    @Query("UPDATE task SET status=0 WHERE id=:id")
    fun resume(id: Int)

    @Query("UPDATE task SET status=:waiting WHERE id=:id")
    fun markWaiting(id: Int, waiting: Int = DownStatus.WAITING)

    @Query("SELECT COUNT(*) FROM task WHERE status = :downloading")
    fun getDownloadingCount(downloading: Int = DownStatus.DOWNLOADING): Int

    @Query("SELECT * FROM task WHERE status=:downloading LIMIT 1")
    fun getDownloading(downloading: Int): DownloadTask?

    @Query("DELETE FROM task WHERE id=:id")
    fun deleteById(id: Int)

    @Query("UPDATE task SET status=4 WHERE id=:id")
    fun pause(id: Int)

    @Query("UPDATE task SET status=:paused WHERE status=:downloading")
    fun pauseAllRunning(paused: Int = DownStatus.PAUSED, downloading: Int = DownStatus.DOWNLOADING)

    @Query("SELECT * FROM task ORDER BY serialNo ASC")
    fun flowAll(): Flow<List<DownloadTask>>

    @Query("SELECT * FROM task WHERE type=1")
    fun flowUploads(): Flow<List<DownloadTask>>


    @Query("SELECT * FROM task WHERE status = 1")
    fun getDownloadingTasks(): List<DownloadTask>

    @Query("SELECT status FROM task WHERE id = :id")
    fun getStatus(id: Int): Int

    /**
     * COALESCE makes an empty table return 0 instead of null, so the non-null Long return type
     * holds.
     */
    @Query("SELECT COALESCE(MAX(serialNo),0) FROM task")
    fun maxSerial(): Long

    /**  通用：批量更新状态 */
    @Query("UPDATE task SET status = :newStatus WHERE status = :oldStatus")
    fun updateStatusByCode(oldStatus: Int, newStatus: Int)

    @Query("UPDATE task SET currentBytes=:bytes, totalBytes=:total WHERE id=:id")
    fun updateUploadProgress(id: Int, bytes: Long, total: Long): Int

    /**
     * Ordered by id descending, unlike flowAll, which orders by serialNo.
     */
    @Query("SELECT * FROM task ORDER BY id DESC")
    fun getAllSync(): List<DownloadTask>

    /**
     * Copies urlVip into url in the same statement, so the flag and the active address change
     * together; unmarkVip reverses this with urlNormal.
     */
    @Query("UPDATE task SET isVip = 1, url = urlVip WHERE id = :id")
    fun setVip(id: Int)

    @Query("UPDATE task SET isVip = 0, url = urlNormal WHERE id = :id")
    fun unmarkVip(id: Int)

    /**
     * Sets only the flag and leaves url untouched, unlike setVip.
     */
    @Query("UPDATE task SET isVip = 1 WHERE isVip = 0 AND status IN (0,1,2,3,4)")
    fun markAllUnfinishedAsVip()

    @Query("SELECT * FROM task WHERE id=:id")
    fun getById(id: Int): DownloadTask?

    @Query("UPDATE task SET progress = :progress WHERE id = :id")
    fun updateProgress(id: Int, progress: Int)

    @Query("UPDATE task SET url = :newUrl WHERE id = :id")
    fun updateUrl(id: Int, newUrl: String)

    /**
     * Restarts a task from zero bytes with the given url and VIP flag while keeping its row, id
     * and serialNo.
     */
    @Query("UPDATE task SET url = :url, isVip = :isVip, status = 0, currentBytes = 0, progress = :progress, totalBytes = 0, speedBps = 0 WHERE id = :id")
    fun resetFailedTask(
        id: Int,
        url: String,
        isVip: Boolean,
        progress: Int
    )

    @Query("UPDATE task SET currentBytes=:bytes, totalBytes=:total WHERE id=:id")
    fun updateProgress(id: Int, bytes: Long, total: Long)
    /**
     * Resets the same counters as resetFailedTask, but the status stays as it was.
     */
    @Query("UPDATE task SET url = :url, isVip = 1, currentBytes = 0, progress = 0, totalBytes = 0, speedBps = 0 WHERE id = :id")
    fun upgradeToVipFullReset(id: Int, url: String)

    @Query("UPDATE task SET status = :waiting WHERE id = :id")
    fun markWaitingById(id: Int, waiting: Int = DownStatus.WAITING)

    @Query("SELECT * FROM task WHERE status != 2")
    fun getUnfinished(): List<DownloadTask>

    /** 永久记录：付费弹窗已显示过 */
    @Query("UPDATE task SET payDialogShown=1 WHERE id=:id")
    fun markPayDialogShown(id: Int)

    @Query("UPDATE task SET startTime = :time WHERE id = :id")
    fun resetStartTime(id: Int, time: Long)

    @Query("SELECT * FROM task WHERE status = :status")
    fun getByStatus(status: Int): List<DownloadTask>

    @Transaction
    fun updateStatusAndStartTrialIfNeeded(
        taskId: Int,
        newStatus: Int,
        onStartTrial: (Int) -> Unit
    ) {
        // A null status means no row has that id, so the method returns without updating or
        // calling back.
        val oldStatus = getStatusById(taskId)
        //task为空直接return
        val oldStatusValue = oldStatus ?: return

        // 更新状态
        updateStatus(taskId, newStatus)
        // 等待 -> 下载中 时触发
        if (oldStatusValue == DownStatus.WAITING && newStatus == DownStatus.DOWNLOADING) {
            // Runs inside the transaction, so a callback that throws rolls back the status change.
            onStartTrial(taskId)
        }
    }

    @Query("UPDATE task SET status=:status WHERE id=:id")
    fun updateStatus(id: Int, status: Int)

    @Query("SELECT status FROM task WHERE id = :taskId")
    fun getStatusById(taskId: Int): Int?

    /**
     * Takes the next waiting task and moves it to DOWNLOADING in one transaction, so a second
     * pass never claims it again; onStartTrial fires on that WAITING -> DOWNLOADING change.
     */
    @Transaction
    fun claimNext(onStartTrial: (Int) -> Unit = TrialStartCallback): DownloadTask? {
        // Returns the row as it was read before the update, so its status field still holds the
        // waiting value.
        val next = nextWaiting() ?: return null
        updateStatusAndStartTrialIfNeeded(next.id, DownStatus.DOWNLOADING, onStartTrial)
        return next
    }

    /** Rows left at DOWNLOADING (no worker runs any more) go back to WAITING. */
    @Query("UPDATE task SET status=:waiting WHERE status=:downloading")
    fun resetAll(waiting: Int = DownStatus.WAITING, downloading: Int = DownStatus.DOWNLOADING)

    /** Puts one task back in the queue (WAITING); its serialNo keeps its place. */
    @Query("UPDATE task SET status=:waiting WHERE id=:id")
    fun requeue(id: Int, waiting: Int = DownStatus.WAITING)

    /**
     * Runs the same statement as requeue, markWaiting and markWaitingById; each of them puts the
     * row back at its original serialNo position.
     */
    @Query("UPDATE task SET status=:waiting WHERE id=:id")
    fun resetStatus(id: Int, waiting: Int = DownStatus.WAITING)

    /**
     * Gives the same count as getDownloadingCount.
     */
    @Query("SELECT COUNT(*) FROM task WHERE status=:downloading")
    fun countActiveTasks(downloading: Int = DownStatus.DOWNLOADING): Int
}
