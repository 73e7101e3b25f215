/*
 * Describes one Room row in the table task. The id is supplied by the caller rather than
 * generated, url holds whichever of urlVip or urlNormal the DAO last copied in, and serialNo sets
 * the queue order.
 */
package com.lb.ykzyonline.down

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "task")
data class DownloadTask(
    @PrimaryKey val id: Int,
    val name: String,
    val type: Int,
    val url: String,                      // 当前最终使用的URL
    val urlVip: String,                   // VIP地址
    val urlNormal: String,                // 普通地址
    val localPath: String,
    val status: Int = 0,
    var progress: Int = 0,
    var currentBytes: Long = 0L,
    val totalBytes: Long = 0L,
    val speedBps: Long = 0L,
    val logo: String = "",
    val startTime: Long = 0L,              // 开始时间
    val payDialogShown: Boolean = false,   // 付费弹窗是否已弹出（永久记录）
    val isVip: Boolean = false,
    val serialNo: Long = 0L // 序号，默认 0
)
