/*
 * Turns a speed chosen in the popup into a VIP purchase, using vipInfo's level, or 0 when vipInfo
 * is null.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.viewmodel.MainViewModel

class SpeedSvipListener(private val f: CloudFragment) :
    SpeedSvipPop.OnSpeedSelectListener {
    override fun onSpeedSelected(speed: Int) {
        f.payType = speed
        f.source = "底部弹窗VIP"
        (f.viewModel as MainViewModel?)?.buyVip(f.vipInfo?.level ?: 0, speed)
    }
}
