/*
 * Handles a retried payment's outcome: success looks up the order, cancel reopens the VIP screen
 * with the product name and logs a statistic, failure clears the running flag.
 */
package com.lb.ykzyonline.fragment

import app.config2.TaskLauncher
import com.lb.ykzyonline.activity.VipActivity
import unnamed.PayOrder

class VipPaymentRetryCallback(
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
        // Cancel and failure clear the flag, but success leaves it set.
        fragment.setTaskRunning(false)
    }

    override fun onSuccess(task: Int, data: PayOrder) {
        // Looks up the constructor's order id and ignores the returned data.
        fragment.viewModel?.findOrder(order.orderId)
    }

    override fun failed(message: String) {
        fragment.setTaskRunning(false)
    }
}
