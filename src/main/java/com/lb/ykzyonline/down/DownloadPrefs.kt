package com.lb.ykzyonline.down

import com.lb.util.MMKVUtils

/**
 * Each getter passes its own default (0 or false), which is what a key that was never written
 * reads as.
 */
object DownloadPrefs {

    fun getCurrencyBytes(): Long =
        MMKVUtils.getLong("download_currency_bytes", 0L)

    fun isPostDialogShown(): Boolean =
        MMKVUtils.getBool("post_dialog_shown", false)

    fun getTotalBytes(): Long =
        MMKVUtils.getLong("download_total_bytes", 0L)

    /**
     * The currency and total byte counts are stored under separate keys; setting one leaves the
     * other unchanged.
     */
    fun setCurrencyBytes(bytes: Long) {
        MMKVUtils.put("download_currency_bytes", bytes)
    }

    fun setSvipDialogShown(shown: Boolean) {
        MMKVUtils.put("svip_dialog_shown", shown)
    }
    fun setPostDialogShown(shown: Boolean) {
        MMKVUtils.put("post_dialog_shown", shown)
    }

    fun setTotalBytes(bytes: Long) {
        MMKVUtils.put("download_total_bytes", bytes)
    }
}
