/*
 * Suspending wrapper passing id, name and count straight to api.recommend.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory

suspend fun getRecommend(id: Int, name: String, count: String) = ApiFactory.api.recommend(id, name, count)
