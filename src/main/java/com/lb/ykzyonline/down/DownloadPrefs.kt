/*
 * Exposes four persisted download settings as properties backed by MMKVUtils keys. Each getter
 * reads storage on every access and returns 0 or false until a value is first written.
 */
package com.lb.ykzyonline.down

import com.lb.util.MMKVUtils

object DownloadPrefs {

    var currencyBytes: Long
        get() = MMKVUtils.getLong("download_currency_bytes", 0L)
        set(bytes) {
            MMKVUtils.put("download_currency_bytes", bytes)
        }

    var isPostDialogShown: Boolean
        get() = MMKVUtils.getBool("post_dialog_shown", false)
        set(shown) {
            MMKVUtils.put("post_dialog_shown", shown)
        }

    var totalBytes: Long
        get() = MMKVUtils.getLong("download_total_bytes", 0L)
        set(bytes) {
            MMKVUtils.put("download_total_bytes", bytes)
        }

    var svipDialogShown: Boolean
        get() = MMKVUtils.getBool("svip_dialog_shown", false)
        set(shown) {
            MMKVUtils.put("svip_dialog_shown", shown)
        }
}
