/*
 * Looks up one order by its id and returns the API's wrapped PayResult unchanged.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import unnamed.PayResult

internal suspend fun findOrderRequest(orderId: String): BaseResponse<PayResult> {
    return ApiFactory.getApi().findOrder(orderId)
}
