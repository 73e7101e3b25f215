package com.lb.basemodel.extension

import com.blankj.utilcode.util.ToastUtils

/**
 * Shows a long toast; callable from any thread. A null or empty message shows nothing.
 */
fun showLongToast(msg: String?) {
    if (!msg.isNullOrEmpty()) ToastUtils.showLong(msg)
}
