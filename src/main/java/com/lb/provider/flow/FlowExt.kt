/*
 * Wraps suspend API calls that return BaseResponse so callers get the data on success or an
 * ApiException on failure. A response counts as a success only when isSuccess is true. Otherwise
 * an ApiException is built from its code and message, falling back to 0 and a default text for a
 * null response. request launches a job that runs the call on IO and the callbacks on Main.
 * requestFlowResponse builds a cold flow that requestFlow collects, and launchFlow runs
 * requestFlow in a new MainScope.
 */
package com.lb.provider.flow

import com.blankj.utilcode.util.GsonUtils
import com.lb.provider.BaseResponse
import com.lb.provider.error.ApiException
import com.lb.provider.error.ERROR
import com.lb.provider.error.ExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

fun handleException(e: Throwable, errorBlock: ((ApiException) -> Unit)? = null) {
    e.printStackTrace()
    // For HTTP 500 the error body is parsed as BaseResponse, and a nonzero code there replaces the
    // HTTP error: a body with code 1001 yields ApiException(1001, its message).
    if (e is HttpException && e.code() == 500) {
        val result: String? = e.response()?.errorBody()?.string()
        result?.run {
            if (isNotBlank()) {
                // 服务端在错误体中返回了业务错误码时，优先使用它
                val result00 = runCatching {
                    // runCatching turns malformed JSON into null, so the generic mapping below
                    // handles it.
                    GsonUtils.fromJson(result, BaseResponse::class.java)
                }.getOrNull()
                if (null != result00 && result00.code != 0) {
                    ExceptionHandler.handleException(
                        ApiException(
                            result00!!.code,
                            result00!!.message,
                        )
                    ).also { errorBlock?.invoke(it) }
                    // Returning here keeps errorBlock from firing a second time from the fallback
                    // below.
                    return
                }
            }
        }
    }
    // Other HTTP errors, blank or unparsable bodies, and a body code of 0 all end here.
    ExceptionHandler.handleException(e).also { errorBlock?.invoke(it) }
}

fun <T> launchFlow(
    errorCall: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T?>,
    successBlock: (T?) -> Unit,
    onCompletion: (() -> Unit)? = null
) {
    // Each call creates its own MainScope, so collection and callbacks run on the main dispatcher.
    MainScope().launch {
        requestFlow(errorBlock = {
            errorCall?.invoke(it)
        }, requestCall = requestCall, successBlock = successBlock, onCompletion = onCompletion)
    }
}

/**
 * 返回data
 *
 * @param requestCall 在IO线程执行的请求
 * @param successBlock T?.() -> Unit
 * @param errorBlock (ApiException) -> Unit
 * @param onCompletion () -> Unit
 * @return Job
 */
fun <T> CoroutineScope.request(
    requestCall: suspend () -> BaseResponse<T?>,
    successBlock: T?.() -> Unit,
    errorBlock: (ApiException) -> Unit = {},
    onCompletion: () -> Unit = {},
) = launch {
    try {
        // The request runs on IO, and the code switches back to Main before any callback runs.
        val apiResponse = withContext(Dispatchers.IO) {
            requestCall.invoke()
        }
        withContext(Dispatchers.Main) {
            when {
                apiResponse?.isSuccess == true -> {
                    // If successBlock throws, the catch below reports it through handleException
                    // and errorBlock.
                    successBlock(apiResponse.data)
                    onCompletion()
                }

                else -> {
                    // Throwing inside the try sends a failed response down the same catch path as
                    // network errors.
                    throw ApiException(
                        apiResponse?.code ?: 0, apiResponse?.message ?: "请求失败"
                    )
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            handleException(e, errorBlock)
            onCompletion()
        }
    }
}

/**
 * 返回data
 *
 * @param errorBlock (ApiException) -> Unit
 * @param requestCall suspend () -> BaseResponse<T>
 * @param successBlock (T) -> Unit
 */
suspend fun <T> requestFlow(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T?>,
    successBlock: ((T?) -> Unit)? = null,
    onCompletion: (() -> Unit)? = null
) = requestFlowResponse(
    errorBlock = errorBlock, requestCall = requestCall, onCompletion = onCompletion
).collect {
    try {
        // An exception from the success callback is reported as ERROR.ASSIGNMENT instead of
        // escaping collect.
        successBlock?.invoke(it?.data)
    } catch (e: Exception) {
        errorBlock?.invoke(ApiException(ERROR.ASSIGNMENT))
        e.printStackTrace()
    }
}

/**
 * 返回BaseResponse<data>
 *
 * @param errorBlock (ApiException) -> Unit
 * @param requestCall suspend () -> BaseResponse<T>
 * @param onCompletion (() -> Unit)?
 */
suspend fun <T> requestFlowResponse(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T?>,
    onCompletion: (() -> Unit)? = null
) = flow {
    val apiResponse = requestCall.invoke()
    if (apiResponse?.isSuccess == true) {
        // At most one value is emitted, so collectors see either one success or nothing.
        emit(apiResponse)
    } else throw ApiException(apiResponse?.code ?: 0, apiResponse?.message ?: "请求失败")
}.flowOn(Dispatchers.IO)
    .onStart {
    }.catch {
        // catch consumes the error, so the flow completes normally with no emission.
        handleException(it, errorBlock)
    }.onCompletion {
        // onCompletion runs after both success and handled failure.
        onCompletion?.invoke()
    }
