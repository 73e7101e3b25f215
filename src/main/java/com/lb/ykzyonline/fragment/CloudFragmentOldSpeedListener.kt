/*
 * Turns a speed choice from SpeedSvipPop into a VIP purchase, first recording the level and the
 * bottom-popup source; a missing vipInfo buys level 0.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.SpeedSvipPop

class CloudFragmentOldSpeedListener(
    private val fragment: CloudFragmentOld
) : SpeedSvipPop.OnSpeedSelectListener {
    override fun onSpeedSelected(speed: Int) {
        fragment.selectedLevel = speed
        fragment.source = "底部弹窗VIP"
        fragment.mainViewModel?.buyVip(fragment.vipInfo?.getLevel() ?: 0, speed)
    }
}
