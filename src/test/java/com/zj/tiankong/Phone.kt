package com.zj.tiankong

import android.app.AppOpsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Environment
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Gives Robolectric's emulated device what a phone has and Robolectric's lacks: an Android id, a mounted
 * external storage volume (all-files access not yet granted), Wi-Fi as its active network, and, on request, a
 * display that draws its frames as time passes ([framesFollowTheClock]).
 */
object Phone {
    @JvmStatic
    @JvmOverloads
    fun setUp(androidId: String = "phone-android-id-1") {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        val storage = ShadowEnvironment.addExternalDir("sdcard").toPath()
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        allFilesAccess(false)
        wifi(true)
    }

    /** The all-files access (MANAGE_EXTERNAL_STORAGE) that the user grants, or not, in the system settings. */
    @JvmStatic
    fun allFilesAccess(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val mode = if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    /**
     * Makes the display draw its frames as the clock moves, as a phone's does. Robolectric's moves the clock on
     * with each frame it draws, so an endless animation (a pulsing button) keeps the main looper from ever going
     * idle. Then only time passing (`idleFor`) lays out and draws, not `idle()`.
     */
    @JvmStatic
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    /** Makes the active network Wi-Fi ([on]) or mobile data. */
    @JvmStatic
    fun wifi(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(if (on) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        // What WorkManager's network constraints read: a connected network, metered unless Wi-Fi.
        // Set first: it picks the active network, whose capabilities follow.
        val type = if (on) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
