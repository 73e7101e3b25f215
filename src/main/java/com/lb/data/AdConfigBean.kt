/*
 * Holds ad and login settings read from JSON with Gson; the topon and gromore entries share one
 * nested type.
 */
package com.lb.data

import com.google.gson.annotations.SerializedName

/**
 * The first four keys are renamed by annotation; the other properties use their own names as JSON
 * keys.
 */
class AdConfigBean(
    @SerializedName("day_login")
    val  dayLogin : Int,
    @SerializedName("need_bind_email")
    val  needBindEmail : Int,
    @SerializedName("day_login_force")
    val  dayLoginForce : Int,
    @SerializedName("need_bind_email_force")
    val  needBindEmailForce : Int,
    val  pay_page_id : String,
    var topon : ToponBean ? = null,
    var gromore : ToponBean ? = null,
    var is_show : Int = 0,
) {
    /**
     * The class has a no-arg constructor, so its initializers run and any key missing from the
     * JSON keeps its default.
     */
    class ToponBean{
        /**
         * Exposed to Java as a plain public field with no getter or setter.
         */
        @JvmField
        var app_id : String = "YOUR_APP_ID"
        var appkey : String ? = null
        var splashAId : String ? = "YOUR_SPLASH_AD_ID"
        @JvmField
        var rewardedAdId : String ? = null
        @JvmField
        var interstitialAdId : String = "YOUR_INTERSTITIAL_AD_ID"
        var bannerAdId : String ? = "YOUR_BANNER_AD_ID"
        var bannerAdIdTwo : String ? = "YOUR_BANNER_AD_ID"
        var drawAdId : String ? = null
    }
}
