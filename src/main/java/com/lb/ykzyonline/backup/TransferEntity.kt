package com.lb.ykzyonline.backup

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One upload/backup row of tb_transfer. Status codes as in TransferDao: 0 waiting, 1 running,
 * 2 done, 4 paused. taskType "backup" marks rows queued by the album backup.
 */
@Entity(tableName = "tb_transfer")
data class TransferEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val taskType: String,
    val uri: String,
    val name: String,
    val size: Long,
    val mime: String,
    val status: Int = 0,
    val progress: Int = 0,
    val speed: String = "",
    val time: Long = System.currentTimeMillis(),
    val finishedAt: Long = 0L
)
