/*
 * Fetches the history entries for one resource id and numeric id, passing both arguments to
 * folderList unchanged.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

internal suspend fun folderListRequest(
    resourceId: String,
    id: Int
): BaseResponse<List<HistoryBean>> {
    return ApiFactory.getApi().folderList(resourceId, id)
}
