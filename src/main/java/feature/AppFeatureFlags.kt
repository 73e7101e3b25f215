package feature

import android.content.pm.PackageManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * Switches that depend on the device: whether WeChat (customer service) and web pages can be opened.
 */
object AppFeatureFlags {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    @JvmStatic
    fun isWeChatInstalled(): Boolean = AppUtils.isAppInstalled(WECHAT_PACKAGE)

    /** Whether web pages (the help page) can be shown: the device has a WebView. */
    @JvmStatic
    fun canOpenWeb(): Boolean = Utils.getApp().packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
}
