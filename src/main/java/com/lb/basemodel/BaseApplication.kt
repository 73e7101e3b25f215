package com.lb.basemodel

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }

    /**
     * Defaults for every SmartRefreshLayout created after this call: load-more only once the list
     * fills the screen, and no over-scroll drag.
     */
    fun initSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableLoadMoreWhenContentNotFull(false)
            layout.setEnableOverScrollDrag(false)
        }
    }
}
