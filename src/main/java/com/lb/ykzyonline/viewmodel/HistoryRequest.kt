/*
 * Fetches one page of the current user's history list from the API.
 */
package com.lb.ykzyonline.viewmodel

import app.config2.UserSession
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

internal suspend fun historyRequest(page: Int, pageSize: Int): BaseResponse<List<HistoryBean>> {
    // The user id comes from the session on each call rather than from a parameter, so callers
    // don't need to supply it.
    val userId = UserSession.getInstance().getUserId()
    return ApiFactory.getApi().getHistoryList(userId, page, pageSize)
}
