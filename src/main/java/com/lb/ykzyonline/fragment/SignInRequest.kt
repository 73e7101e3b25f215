/*
 * Calls the sign-in endpoint and returns its response unchanged.
 */
package com.lb.ykzyonline.fragment

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/**
 * 请求签到接口。
 */
suspend fun signInRequest(): BaseResponse<Any> {
    return ApiFactory.getApi().signIn()
}
