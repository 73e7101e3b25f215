package com.lb.provider.error

/**
 * Error codes known on the app side. UNAUTHORIZED, ASSIGNMENT and LOSEEFFICACY make MainActivity
 * log in again; DOWNLOAD_START makes it switch tabs.
 */
enum class ERROR(val code: Int, val err: String) {
    UNKNOWN(1000, "未知错误"),
    NETWORK_ERROR(1002, "网络连接失败"),
    UNAUTHORIZED(401, "登录已失效"),
    ASSIGNMENT(10001, "数据处理失败"),
    LOSEEFFICACY(10002, "登录已过期"),
    DOWNLOAD_START(10005, "下载已开始");
}
