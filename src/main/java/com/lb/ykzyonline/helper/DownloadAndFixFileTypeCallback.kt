/*
 * Receives the URI of a finished download, or null on failure, and moves onto the activity's UI
 * thread. There the URI goes through helper.fileTypeFixer.fixFileType along with the original name
 * and MIME type. A non-null result is handed to helper.saveFixedFile, and every other outcome ends
 * in a short toast.
 */
package com.lb.ykzyonline.helper

import android.net.Uri
import android.widget.Toast

// 下载回调，处理下载并修复类型
class DownloadAndFixFileTypeCallback(
    private val helper: FixedWebViewDownloadHelper,
    private val originalFileName: String,
    private val originalMimeType: String
) : Function1<Uri?, Unit> {
    override fun invoke(originalUri: Uri?) {
        // The caller's thread is not known, and the toasts below need the UI thread. If invoke
        // already runs there, runOnUiThread executes at once.
        helper.activity.runOnUiThread {
            handleDownloadResult(
                originalUri = originalUri,
                helper = helper,
                originalFileName = originalFileName,
                originalMimeType = originalMimeType
            )
        }
    }

    /**
     * Left empty so that handleDownloadResult can be declared as an extension on it and called
     * unqualified from invoke.
     */
    companion object
}

/**
 * 处理下载结果
 */
fun DownloadAndFixFileTypeCallback.Companion.handleDownloadResult(
    originalUri: Uri?,
    helper: FixedWebViewDownloadHelper,
    originalFileName: String,
    originalMimeType: String
) {
    if (originalUri != null) {
        val fixedUri = with(helper) {
            fileTypeFixer.fixFileType(originalUri, originalFileName, originalMimeType)
        }

        // A null result from the fixer means the download itself succeeded, which is why this
        // toast differs from the download-failed one below.
        if (fixedUri != null) {
            with(helper) {
                saveFixedFile(fixedUri, originalFileName, originalMimeType)
            }
        } else {
            Toast.makeText(
                helper.activity,
                "文件下载完成但类型修复失败",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else {
        Toast.makeText(
            helper.activity,
            "下载失败: $originalFileName",
            Toast.LENGTH_SHORT
        ).show()
    }
}
