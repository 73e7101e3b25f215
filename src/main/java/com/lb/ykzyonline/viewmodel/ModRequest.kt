/*
 * Fetches a single HistoryBean from getMod with no arguments and returns the wrapped response
 * unchanged.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

internal suspend fun modRequest(): BaseResponse<HistoryBean> {
    return ApiFactory.getApi().getMod()
}
