/*
 * Deletes the history record at the given position for the current user, making the same request
 * as DeleteHistoryCoroutine, and returns the server response.
 */
package com.lb.ykzyonline.fragment

import app.config2.UserSession
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

class DownloadHistoryCoroutine(
    private val list: List<HistoryBean>,
    private val position: Int
) {
    suspend fun run(): BaseResponse<Any> {
        return ApiFactory.api.delHistoryRecord(
            UserSession.getInstance().userId, list[position].id
        )
    }
}
