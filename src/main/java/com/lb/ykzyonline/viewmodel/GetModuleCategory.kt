/*
 * Suspending wrapper that passes type unchanged to api.getCateList.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory

suspend fun getModuleCategory(type: Int) = ApiFactory.api.getCateList(type)
