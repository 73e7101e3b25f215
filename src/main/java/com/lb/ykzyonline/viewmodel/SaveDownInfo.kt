package com.lb.ykzyonline.viewmodel

import app.config2.UserSession
import com.lb.provider.ApiFactory

//下载信息
suspend fun saveDownInfo(recordId: Int, type: Int) = ApiFactory.api.saveDownInfo(UserSession.getInstance().userId, recordId, type)
