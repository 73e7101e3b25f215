package com.lb.util

import android.app.Activity
import android.content.res.Resources
import android.os.Looper
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CancelAdapt

/**
 * AndroidAutoSize density adaptation for activities; pages marked CancelAdapt keep the system
 * density.
 */
object AutoSizeHelper {

    /**
     * Applies the design density to these resources; off the main thread it does nothing.
     */
    @JvmStatic
    fun adapterDensity(activity: Activity, resources: Resources) {
        if (activity is CancelAdapt || Looper.myLooper() != Looper.getMainLooper()) return
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }

    /**
     * Called before the activity inflates its views, so they are measured with the adapted density.
     */
    @JvmStatic
    fun check(activity: Activity) {
        adapterDensity(activity, activity.resources)
    }
}
