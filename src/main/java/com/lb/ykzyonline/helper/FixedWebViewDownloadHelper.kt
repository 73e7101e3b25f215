/*
 * Holds the Activity and a FileTypeFixer built from it, both read by
 * DownloadAndFixFileTypeCallback.
 */
package com.lb.ykzyonline.helper

import android.app.Activity
import android.net.Uri

class FixedWebViewDownloadHelper(internal val activity: Activity) {

    internal val fileTypeFixer: FileTypeFixer = FileTypeFixer(activity)

    internal fun saveFixedFile(fixedUri: Uri, originalFileName: String, originalMimeType: String) {
    }

    companion object
}
