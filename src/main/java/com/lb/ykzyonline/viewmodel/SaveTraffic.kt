/*
 * Suspending wrapper that passes the Long size straight to api.traffic.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory

suspend fun saveTraffic(size: Long) = ApiFactory.api.traffic(size)
