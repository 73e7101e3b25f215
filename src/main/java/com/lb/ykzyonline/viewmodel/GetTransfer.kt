/*
 * Calls api.transferSave with the current session user id and fixed "2".
 */
package com.lb.ykzyonline.viewmodel

import app.config2.UserSession
import com.lb.provider.ApiFactory

suspend fun getTransfer() = ApiFactory.api.transferSave(UserSession.getInstance().userId, "2")
