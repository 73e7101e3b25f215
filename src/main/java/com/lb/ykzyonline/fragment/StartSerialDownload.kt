/*
 * Adds a task in serial mode by giving it the serial number after maxSerial (4 gives 5), inserting
 * it and asking the hub to start it.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub

/** 串行模式下新增下载：序号递增 + SerialDownloadHub.requestStart */
fun startSerialDownload(t: DownloadTask) {
    val nextSerial = MyApplication.instance.db.getTaskDao().maxSerial() + 1L
    val obj = t.copy(serialNo = nextSerial)
    MyApplication.instance.db.getTaskDao().insert(obj)
    SerialDownloadHub.requestStart(obj.id)
}
