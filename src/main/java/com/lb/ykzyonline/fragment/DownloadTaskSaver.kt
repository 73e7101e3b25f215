/*
 * Inserts the given download task through the application database's task DAO, then reads all
 * stored tasks synchronously.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask

fun saveDownloadTask(task: DownloadTask) {
    MyApplication.Companion.instance.db.getTaskDao().insert(task)

    MyApplication.Companion.instance.db.getTaskDao().getAllSync()
}
