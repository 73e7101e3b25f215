package com.lb.ykzyonline.viewmodel

import app.config2.UserSession
import com.lb.provider.ApiFactory

// 页面统计
suspend fun saveStatistics(pageName: String, eventName: String, eventContent: String, resourceName: String) =
    ApiFactory.api.statistics(
        UserSession.getInstance().userId,
        1,
        pageName,
        eventName,
        eventContent,
        resourceName,
        1
    )
