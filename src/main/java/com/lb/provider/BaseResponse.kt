package com.lb.provider

/**
 * Envelope of every server answer: code 200 is success, anything else is a business error
 * carried in message. Covariant so a BaseResponse<X> serves where BaseResponse<X?> is expected.
 */
class BaseResponse<out T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == 200
}
