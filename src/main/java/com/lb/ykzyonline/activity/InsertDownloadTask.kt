/*
 * Inserts a download task through the app database's task DAO, then synchronously reads every task
 * back and discards the result.
 */
package com.lb.ykzyonline.activity

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask

fun insertDownloadTask(task: DownloadTask) {
    // 插入任务到数据库
    MyApplication.instance.db.getTaskDao().insert(task)

    MyApplication.instance.db.getTaskDao().getAllSync()
}
