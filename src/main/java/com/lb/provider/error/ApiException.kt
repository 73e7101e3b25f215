package com.lb.provider.error

/**
 * A failed request: the server's business code and message, or one of the app's own ERRORs.
 */
class ApiException(val errCode: Int, val errMsg: String?, cause: Throwable? = null) :
    Exception(errMsg, cause) {

    constructor(error: ERROR, cause: Throwable? = null) : this(error.code, error.err, cause)
}
