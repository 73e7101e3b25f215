/*
 * Inserts a download task through the application database's task DAO; it must be called from a
 * coroutine.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask

// 提交到持久化层
suspend fun saveDownloadTask(task: DownloadTask) {
    MyApplication.instance.db.getTaskDao().insert(task)
    MyApplication.instance.db.getTaskDao().getAllSync()
}
