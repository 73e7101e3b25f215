/*
 * Suspend function object; each invocation performs a temporary login with three TelephoneUtil
 * device values and returns the BaseResponse as received.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UserInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.util.TelephoneUtil

class TemporaryLogin : suspend () -> BaseResponse<UserInfoBean> {
    override suspend fun invoke(): BaseResponse<UserInfoBean> {
        return ApiFactory.api.temporaryLogin(
            TelephoneUtil.getAndroidId(),
            TelephoneUtil.getUa(), TelephoneUtil.getOaid()
        )
    }
}
