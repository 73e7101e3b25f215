/*
 * Handles a payment task's outcome for the fragment: success looks up the order, cancel reopens
 * the VIP screen and logs a statistic, and failure only clears the running flag.
 */
package com.lb.ykzyonline.fragment

import app.config2.TaskLauncher
import com.lb.ykzyonline.activity.VipActivity
import unnamed.PayOrder

class VipPaymentCallback(
    private val fragment: CloudFragment,
    private val order: PayOrder
) : TaskLauncher.Callback2<PayOrder> {

    override fun cancel() {
        VipActivity.start(fragment.requireContext(), fragment.productName)
        fragment.viewModel?.saveStatistics(
            "CloudFragment",
            "\u652f\u4ed8\u53d6\u6d88",
            "\u6765\u6e90-${fragment.source}",
            fragment.productName
        )
        fragment.setTaskRunning(false)
    }

    override fun onSuccess(task: Int, data: PayOrder) {
        // Queries by the constructor's order id; the returned data is not used.
        fragment.viewModel?.findOrder(order.orderId)
    }

    override fun failed(message: String) {
        fragment.setTaskRunning(false)
    }
}
