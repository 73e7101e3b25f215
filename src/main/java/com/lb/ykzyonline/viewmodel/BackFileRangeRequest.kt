/*
 * Suspends on a single paged getFile call, passing page and pageSize straight through with the
 * same fixed string arguments as backFileRequest.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

internal suspend fun backFileRangeRequest(
    page: Int,
    pageSize: Int
): BaseResponse<List<UpLoadInfoBean>> {
    return ApiFactory.getApi().getFile(page, pageSize, "0", "2")
}
