/*
 * Asks the API to delete one history record for the given user and returns its wrapped response.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

internal suspend fun delHistoryRequest(userId: String, recordId: Int): BaseResponse<Any> {
    return ApiFactory.getApi().delHistoryRecord(userId, recordId)
}
