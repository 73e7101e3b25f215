package com.lb.ykzyonline.viewmodel

import app.config2.UserSession
import com.lb.provider.ApiFactory

//vip列表
suspend fun getVipList() = ApiFactory.api.getVipList(UserSession.getInstance().userId, 1)
