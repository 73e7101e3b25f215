/*
 * Reads the transport of the active network from its ConnectivityManager capabilities.
 */
package com.lb.ykzyonline.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object Util {
    /** True when the active network is Wi-Fi. */
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network or no capabilities for it, the result is not Wi-Fi.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
