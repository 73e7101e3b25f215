package com.zj.tiankong

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The "PAUSE" broadcast of DownloadForegroundService's notification and sendPauseBroadcast: stops the service, which
 * cancels its transfer; the bytes already written stay in the file for a later start with "bytes" (a Range request).
 */
class PauseReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "PAUSE") context.stopService(Intent(context, DownloadForegroundService::class.java))
    }
}
