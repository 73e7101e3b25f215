/*
 * Room DAO for the tb_transfer table. Flow queries emit again whenever the table changes, and the
 * plain methods run synchronously. status 1 marks running rows; markAllPaused followed by
 * markAllWaiting moves them through 4 back to 0.
 */
package com.lb.ykzyonline.backup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TransferDao {
    @Insert
    fun insert(item: TransferEntity): Long

    @Query("SELECT * FROM tb_transfer ORDER BY time DESC")
    fun flowAll(): Flow<List<TransferEntity>>  // 返回 Flow

    /**
     * finishedAt = 0 means not finished, which is the default written by updateProgress. If the
     * threshold is now minus one day, rows that finished more than a day ago are hidden.
     */
    @Query("SELECT * FROM tb_transfer WHERE finishedAt = 0 OR finishedAt > :hideThreshold ORDER BY time DESC")
    fun flowVisible(hideThreshold: Long): Flow<List<TransferEntity>>

    @Query("UPDATE tb_transfer SET status=:st, progress=:pro, speed=:sp, finishedAt=:ft WHERE id=:id")
    fun updateProgress(id: Int, st: Int, pro: Int, sp: String, ft: Long = 0)


    /**
     * Both this and flowCompleted use status 2. The two backup counts split the backup rows, so
     * completed plus remaining equals the number of backup rows.
     */
    @Query("SELECT uri FROM tb_transfer WHERE status=2")
    fun getDoneUris(): List<String>
    @Query("SELECT * FROM tb_transfer WHERE id=:id")
    fun getById(id: Int): TransferEntity
    @Query("DELETE FROM tb_transfer WHERE id=:id")
    fun delete(id: Int)
    @Query("SELECT COUNT(*) FROM tb_transfer WHERE status = 2 AND taskType = 'backup'")
    fun flowCompleted(): Flow<Int>
    @Query("SELECT COUNT(*) FROM tb_transfer WHERE status != 2 AND taskType = 'backup'")
    fun flowRemaining(): Flow<Int>
    // 获取所有正在运行的任务
    @Query("SELECT * FROM tb_transfer WHERE status = 1")
    fun flowRunning(): Flow<List<TransferEntity>>
    @Query("SELECT * FROM tb_transfer WHERE status = 1")
    fun getRunning(): List<TransferEntity>
    /**
     * Affects only status 1 rows. Rows in any other status are left unchanged.
     */
    @Query("UPDATE tb_transfer SET status = 4 WHERE status = 1")
    fun markAllPaused()
    // 恢复未完成的任务：把所有暂停的任务改为等待中
    @Query("UPDATE tb_transfer SET status = 0 WHERE status = 4")
    fun markAllWaiting()

}
