package com.lb.ykzyonline.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class SelectAdvancedScreeningPop(context: Context) : BottomPopupView(context) {

    interface ScreeningListener {

    }

    // no listener can be set, so this is always null
    val listener: ScreeningListener?
        get() = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_advanced_screening
    }

    /**
     * Both indices start at 0, the first entry.
     */
    var typePosition = 0
    var tsPosition = 0



}
