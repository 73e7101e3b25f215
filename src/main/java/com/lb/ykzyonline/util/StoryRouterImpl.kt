/*
 * Router implementation whose onLogin only looks up the current top activity.
 */
package com.lb.ykzyonline.util

import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService
import com.blankj.utilcode.util.ActivityUtils

class StoryRouterImpl : IDJXRouter {
    override fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?) {
        ActivityUtils.getTopActivity()
    }
}
