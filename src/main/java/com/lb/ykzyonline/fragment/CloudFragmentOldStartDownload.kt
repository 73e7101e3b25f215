/*
 * Gives the task a serialNo one above the table's current maximum, stores it, then asks
 * SerialDownloadHub to start it by id; a maximum of 7 yields serialNo 8.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub

internal fun CloudFragmentOld.startDownload(download: DownloadTask) {
    val t = download.copy(serialNo = MyApplication.getInstance().db.getTaskDao().maxSerial() + 1L)
    MyApplication.getInstance().db.getTaskDao().insert(t)
    SerialDownloadHub.requestStart(t.id)
}
