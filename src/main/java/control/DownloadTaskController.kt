package control

import com.lb.ykzyonline.down.SerialDownloadHub

/** Entry point for the download list's resume action. */
object DownloadTaskController {
    /** Puts the task back in the queue; the hub starts it when a slot is free. */
    fun resume(taskId: Int) {
        SerialDownloadHub.requestStart(taskId)
    }
}
