/*
 * Handles a payment task's result for CloudFragmentOld: success passes the order's code to the
 * view model, while cancel and failure both clear the fragment's pay-done flag.
 */
package com.lb.ykzyonline.fragment

import app.config2.TaskLauncher
import com.lb.basemodel.extension.showLongToast
import com.lb.ykzyonline.activity.VipActivity
import unnamed.PayOrder

class CloudFragmentOldInitView5Callback(
    private val fragment: CloudFragmentOld,
    private val order: PayOrder
) : TaskLauncher.Callback2<PayOrder> {
    override fun onSuccess(index: Int, data: PayOrder) {
        fragment.mainViewModel?.standardView(order.code())
    }

    /**
     * Cancel reopens VipActivity with the same orderId and logs the cancel with the fragment's
     * source before clearing the flag and showing a toast.
     */
    override fun cancel() {
        VipActivity.launcher.start(
            fragment.requireContext(),
            fragment.orderId
        )
        fragment.mainViewModel?.saveStatistics(
            "CloudFragment",
            "支付取消",
            "来源-${fragment.source}", fragment.orderId.toString()
        )
        fragment.setPayDone(false)
        showLongToast("支付取消")
    }

    override fun failed(message: String) {
        fragment.setPayDone(false)
    }
}
