/*
 * Gates third-party SDK start-up on a stored privacy consent flag. savePrivacy writes the flag and
 * isAgree reads it. initSdk then either fully starts analytics and crash reporting or only
 * pre-initialises analytics. umInit also fetches an OAID and caches it in MMKV under "KEY_OAID".
 */
package com.lb.util

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.config.AdConfig
import kotlin.jvm.JvmStatic

object PrivacyUtils {

    @JvmStatic
    fun isAgree(): Boolean {
        // Defaults to false, so until savePrivacy(true) has run, initSdk takes the pre-init
        // branch.
        return SPUtils.getInstance().getBoolean("Privacy", false)
    }

    private fun umInit() {
        UMConfigure.init(Utils.getApp(), AdConfig.appKey, ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Umeng debug logging only in debug builds
        UMConfigure.setLogEnabled(AppUtils.isAppDebug())
        // Empty results are dropped with no retry; because emptiness is ruled out first, the else
        // branch runs only when the all-zero ID came back.
        UMConfigure.getOaid(Utils.getApp()) { s ->
            if (!TextUtils.isEmpty(s)) {
                if (OaidHelper.isValidOaid(s)) {
                    MMKVUtils.put("KEY_OAID", s)
                } else {
                    OaidHelper.getOaid(Utils.getApp(), object : OaidHelper.OaidCallback {

                        override fun onSuccess(oaid: String) {
                            MMKVUtils.put("KEY_OAID", oaid)
                        }

                        // May run on OaidHelper's executor thread; failure is only logged, so
                        // KEY_OAID keeps any value stored earlier.
                        override fun onError(error: String) {
                            Log.e("OAID", "获取失败: $error")
                        }
                    })
                }
            }
        }
    }

    fun initSdk() {
        if (isAgree()) {
            Log.d("PrivacyUtils", "initSdk: ")
            umInit()
            // Runs only after consent and after Umeng; its app ID comes from UrlConfig.buglyId,
            // which differs between debug and release builds.
            CrashReport.initCrashReport(Utils.getApp(), UrlConfig.buglyId, AppUtils.isAppDebug())
        } else {
            //            UM 未初始化时进行预埋点用这个
            UMConfigure.preInit(Utils.getApp(), AdConfig.appKey, ChannelUtils.getChannel())
        }
    }



    /**
     * Only persists the choice and starts nothing, so callers must call initSdk afterwards for
     * consent to take effect in this process.
     */
    fun savePrivacy(agree: Boolean) {
        SPUtils.getInstance().put("Privacy", agree)
    }

}
