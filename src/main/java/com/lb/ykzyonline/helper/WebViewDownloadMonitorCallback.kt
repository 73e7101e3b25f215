/*
 * Receives a download's URI, or null on failure, and handles it on the activity's UI thread. On
 * success it calls the helper's downloadCallback, then records the name and URI. After that it
 * starts the installer when the MIME type or the .apk suffix marks the file as a package. A null
 * URI only triggers the failure toast, so neither the listener nor the record sees failed
 * downloads.
 */
package com.lb.ykzyonline.helper

import android.net.Uri

// 下载监控回调
class WebViewDownloadMonitorCallback(
    private val helper: WebViewDownloadHelper,
    private val fileName: String,
    private val mimeType: String
) : Function1<Uri?, Unit> {
    /**
     * Switches to the UI thread first, because both the toast and startActivity below run on it.
     */
    override fun invoke(originalUri: Uri?) {
        helper.activity.runOnUiThread {
            handleMonitorResult(
                originalUri = originalUri,
                helper = helper,
                fileName = fileName,
                mimeType = mimeType
            )
        }
    }

    companion object
}

/**
 * 处理下载监控结果
 */
fun WebViewDownloadMonitorCallback.Companion.handleMonitorResult(
    originalUri: Uri?,
    helper: WebViewDownloadHelper,
    fileName: String,
    mimeType: String
) {
    if (originalUri != null) {
        // 调用下载完成回调
        with(helper) {
            // The listener runs before recordDownload, so it sees the map as it was before this
            // download was added.
            downloadCallback?.invoke(fileName, originalUri)
        }

        // 记录下载信息
        with(helper) {
            recordDownload(fileName, originalUri)
        }

        // 如果是APK文件，立即安装
        if (mimeType == "application/vnd.android.package-archive" || fileName.endsWith(
                ".apk", ignoreCase = true
            )
        ) {
            with(helper) {
                installApk(originalUri, fileName)
            }
        }
    } else {
        // 下载失败
        with(helper) {
            showDownloadFailed(fileName)
        }
    }
}
