/*
 * Each invocation calls userInfo with no arguments and returns the BaseResponse as received.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UserInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/** 用户信息请求实现 */
class UserInfoRequest : suspend () -> BaseResponse<UserInfoBean> {
    override suspend fun invoke() = ApiFactory.api.userInfo()
}
