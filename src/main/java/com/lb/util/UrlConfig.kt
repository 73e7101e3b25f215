package com.lb.util

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * Holds the app's web page addresses and its third-party app IDs and secrets. The page addresses
 * are fixed constants. The other getters read a string resource from the application context on
 * each access, so they must not be read before blankj Utils has an application.
 */
object UrlConfig {

    val userAgreement = "https://pages.example/aliXY/xn_yonghu.html"

    val privacyPolicy = "https://pages.example/aliXY/xn_yinsi.html?dsofm"

    val vipPrivacyPolicy = "https://pages.example/aliXY/jn_vip_service.html"

    val buglyId: String
        get() {
            // Debug builds get the fixed literal below instead of R.string.bugly, so crash reports
            // from debug builds never carry the release ID.
            return if (AppUtils.isAppDebug()) {
                "YOUR_BUGLY_APP_ID"
            } else {
                Utils.getApp().getString(R.string.bugly)
            }
        }

    val qqAppId: String
        get() {
            val string = Utils.getApp().getString(R.string.qq_appid)
            return string
        }

    val qqSecret: String
        get() {
            val string = Utils.getApp().getString(R.string.qq_appsecret)
            return string
        }

    val umAppId: String
        get() {
            return Utils.getApp().getString(R.string.umeng)
        }

    val wxAppId: String
        get() {
            var string = Utils.getApp().getString(R.string.wx_appid)
            return string
        }

    val wxSecret: String
        get() {
            val string = Utils.getApp().getString(R.string.wx_appsecret)
            return string
        }
}
