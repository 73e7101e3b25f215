/*
 * Fetches the unpaged upload-record list; it differs from backFileRequest only in the second fixed
 * string argument.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

internal suspend fun fileRequest(): BaseResponse<List<UpLoadInfoBean>> {
    return ApiFactory.getApi().getFile("0", "1")
}
