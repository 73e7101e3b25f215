/*
 * Sends the delete-history request for the record at the given position, using the current
 * session's user id, and returns the server response unchanged.
 */
package com.lb.ykzyonline.fragment

import app.config2.UserSession
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

class DeleteHistoryCoroutine(
    private val list: List<HistoryBean>,
    private val position: Int
) {
    suspend fun run(): BaseResponse<Any> {
        return ApiFactory.api.delHistoryRecord(UserSession.getInstance().userId, list[position].id)
    }
}
