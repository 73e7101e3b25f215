package app.config

import com.lb.util.UrlConfig
import com.lb.ykzyonline.util.gdutil.AdConfigManager

/**
 * App keys for the SDKs, read from the string resources and the cached ad configuration.
 */
object AdConfig {

    /** Umeng app key. */
    val appKey: String
        get() = UrlConfig.umAppId

    val wechatAppId: String
        get() = UrlConfig.wxAppId

    /** Unlock choices of the episode page; the page clears it on open. */
    @JvmStatic
    val integers: MutableList<Int> = ArrayList()

    /** Code id of the splash ad from the cached ad configuration ("" when none is cached). */
    @JvmStatic
    fun getAdAppId(): String = AdConfigManager.getGromore()?.splashAId ?: ""
}
