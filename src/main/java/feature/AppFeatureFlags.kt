package feature

import com.blankj.utilcode.util.AppUtils

/**
 * Switches that depend on the device: whether WeChat (customer service) can be opened.
 */
object AppFeatureFlags {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    @JvmStatic
    fun isWeChatInstalled(): Boolean = AppUtils.isAppInstalled(WECHAT_PACKAGE)
}
