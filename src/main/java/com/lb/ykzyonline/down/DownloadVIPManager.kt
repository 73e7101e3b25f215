/*
 * Runs the task DAO's markAllUnfinishedAsVip update on the IO dispatcher, so callers can invoke it
 * from the main thread without blocking on the database.
 */
package com.lb.ykzyonline.down

import android.content.Context

import com.lb.ykzyonline.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloadVIPManager {

    suspend fun upgradeAllToVip(context: Context) {
        withContext(Dispatchers.IO) {
            val dao = MyApplication.instance.db.getTaskDao()
            dao.markAllUnfinishedAsVip()      // 批量更新
        }
    }
}
