/*
 * Suspending wrapper sending the given LoginRequest unchanged to api.login.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.LoginRequest
import com.lb.provider.ApiFactory

suspend fun smsLogin(request: LoginRequest) = ApiFactory.api.login(request)
