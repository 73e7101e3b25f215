/*
 * Makes the sign-in request and returns the server response unchanged.
 */
package com.lb.ykzyonline.fragment

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

class SignInCoroutine {
    suspend fun run(): BaseResponse<Any> {
        return ApiFactory.api.signIn()
    }
}
