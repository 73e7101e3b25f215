/*
 * Holds the Activity, an optional completion listener and a record of finished downloads.
 * WebViewDownloadMonitorCallback drives these internal members after each download: it records the
 * result, reports failure with a toast or launches the package installer.
 */
package com.lb.ykzyonline.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class WebViewDownloadHelper(internal val activity: Activity) {

    // 下载完成回调：文件名、文件Uri
    var downloadCallback: ((String, Uri) -> Unit)? = null

    /**
     * Keyed by file name, so a later download with the same name replaces the earlier URI.
     */
    private val downloadedFiles = mutableMapOf<String, Uri>()

    internal fun recordDownload(fileName: String, uri: Uri) {
        downloadedFiles[fileName] = uri
    }

    internal fun showDownloadFailed(fileName: String) {
        Toast.makeText(activity, "下载失败: $fileName", Toast.LENGTH_SHORT).show()
    }

    internal fun installApk(uri: Uri, fileName: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK and the read grant match the flags BlobSaver.installApk sets for the same
            // installer intent.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}
