package com.lb.ykzyonline.util

import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService
import com.lb.ykzyonline.MyApplication

/**
 * Implements IDJXRouter; onLogin receives a callback that may be null.
 */
class StoryRouterImpl : IDJXRouter {
    override fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?) {
        MyApplication.instance.getTopActivity()
    }
}
