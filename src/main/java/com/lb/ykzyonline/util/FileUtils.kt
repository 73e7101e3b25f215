package com.lb.ykzyonline.util

import android.os.SystemClock
import android.view.View

object FileUtils {

    /** Runs [block] on a click, ignoring clicks that come within [ms] of the last accepted one. */
    fun View.clickWithDebounce(ms: Long, block: () -> Unit) {
        var last = 0L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= ms) {
                last = now
                block()
            }
        }
    }
}
