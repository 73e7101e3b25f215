/*
 * Requests a code through api.sendCode with fixed first argument 2.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory

suspend fun sendCode(phoneNumber: String) = ApiFactory.api.sendCode(2, phoneNumber)
