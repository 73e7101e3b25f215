package com.lb.provider.error

import java.io.IOException

import retrofit2.HttpException

/**
 * Turns any failure of a request into an ApiException.
 */
object ExceptionHandler {
    fun handleException(e: Throwable): ApiException {
        val ex = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(e.code(), e.message(), e)
            is IOException -> ApiException(ERROR.NETWORK_ERROR, e)
            else -> ApiException(ERROR.UNKNOWN, e)
        }
        // MainActivity.handleApiException listens for app.config.ApiEvent(code 10, ex) on EventBus;
        // post it here once app.config.ApiEvent exists.
        return ex
    }
}
