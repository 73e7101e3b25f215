package com.lb.ykzyonline.down

/** Status codes of DownloadTask.status (2 = done, 3 = failed are written as plain numbers). */
object DownStatus {
    const val WAITING = 0
    const val DOWNLOADING = 1
    const val PAUSED = 4
}
