/*
 * Fetches the latest update information and returns the API's wrapped UpDateBean unchanged.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpDateBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

internal suspend fun latestRequest(): BaseResponse<UpDateBean> {
    return ApiFactory.getApi().getLatest()
}
