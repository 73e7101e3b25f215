/*
 * Suspends on an unpaged getFile call and returns the API's wrapped list of upload records
 * unchanged.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

internal suspend fun backFileRequest(): BaseResponse<List<UpLoadInfoBean>> {
    return ApiFactory.getApi().getFile("0", "2")
}
