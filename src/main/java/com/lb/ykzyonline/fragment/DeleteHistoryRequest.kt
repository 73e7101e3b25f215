/*
 * Asks the API to delete one history record by the session's user id and the record id, returning
 * the raw response.
 */
package com.lb.ykzyonline.fragment

import app.config2.UserSession
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/**
 * 删除当前用户的一条历史记录。
 */
suspend fun deleteHistoryRequest(bean: HistoryBean): BaseResponse<Any> {
    return ApiFactory.getApi().delHistoryRecord(
        UserSession.getInstance().userId,
        bean.id
    )
}
