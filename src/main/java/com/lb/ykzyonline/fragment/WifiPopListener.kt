package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.WifiPop

/**
 * 切换 WiFi 弹窗回调：确认与取消均不做额外处理
 */
class WifiPopListener : WifiPop.WifiPopListener {
    /**
     * Neither button triggers any action here; the popup only informs.
     */
    override fun onCancel() { /* no-op */ }
    override fun onConfirm() { /* no-op */ }
}
