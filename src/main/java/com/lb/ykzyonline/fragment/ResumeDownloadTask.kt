/*
 * Resumes a download through the shared controller, passing only the task's id.
 */
package com.lb.ykzyonline.fragment

import control.DownloadTaskController
import com.lb.ykzyonline.down.DownloadTask

fun resumeDownloadTask(task: DownloadTask) {
    DownloadTaskController.resume(task.id)
}
