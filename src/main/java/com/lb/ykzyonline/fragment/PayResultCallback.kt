/*
 * Reacts to a payment result. Success looks up the order using the constructor's order number, not
 * the callback's data. Failure calls setPayDone(false). Cancel reopens the VIP screen with
 * fragment.orderId, logs a statistic tagged with the source, calls setPayDone(false) and shows a
 * toast.
 */
package com.lb.ykzyonline.fragment

import app.config2.TaskLauncher
import com.lb.basemodel.extension.showLongToast
import com.lb.ykzyonline.activity.VipActivity
import unnamed.PayOrder

class PayResultCallback(
    private val fragment: CloudFragmentOld,
    private val order: PayOrder
) : TaskLauncher.Callback2<PayOrder> {
    override fun onPaySuccess(postion: Int, data: PayOrder) {
        fragment.mainViewModel?.findOrder(order.orderNo)
    }

    override fun failed(message: String) {
        fragment.setPayDone(false)
    }

    override fun cancel() {
        VipActivity.launcher.start(fragment.requireContext(), fragment.orderId)
        fragment.mainViewModel?.saveStatistics(
            "CloudFragment", "支付取消", "来源-${fragment.source}", fragment.orderId.toString()
        )
        fragment.setPayDone(false)
        "支付取消".showLongToast()
    }
}
