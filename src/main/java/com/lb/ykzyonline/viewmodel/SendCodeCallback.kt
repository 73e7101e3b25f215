/*
 * Shows a long success toast for any non-null result; null shows nothing.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.basemodel.extension.showLongToast

object SendCodeCallback : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        result?.let {
            showLongToast("发送成功")
        }
    }
}
