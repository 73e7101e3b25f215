package com.lb.ykzyonline.util.gdutil

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Sets up the CSJ (GroMore) ads SDK once; initSuccess tells the splash screens whether ads may load.
 */
object TTAdManagerHolder {

    @JvmField
    @Volatile
    var initSuccess = false

    private var started = false

    @JvmStatic
    fun init(context: Context, callback: TTAdSdk.Callback?) {
        if (started) return
        started = true
        val appId = AdConfigManager.getGromore()?.app_id ?: ""
        TTAdSdk.init(context.applicationContext, TTAdConfig.Builder().appId(appId).build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                initSuccess = true
                callback?.success()
            }

            override fun fail(code: Int, msg: String?) {
                // Without the SDK the app goes on as when no ad fills.
                initSuccess = false
                started = false
                callback?.fail(code, msg)
            }
        })
    }
}
