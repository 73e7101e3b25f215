/*
 * Confirm and cancel from WifiPop are both accepted and ignored, so neither choice changes
 * anything.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.WifiPop

/**
 * Wi-Fi 提示弹窗监听。
 */
class CloudFragmentOldWifiListener : WifiPop.WifiPopListener {
    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
