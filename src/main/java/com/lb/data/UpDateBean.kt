package com.lb.data

/**
 * Latest app version; is_force_update 1 forces the update.
 */
data class UpDateBean(
    val version_code: Int = 0,
    val version_no: String = "",
    val update_description: String = "",
    val is_force_update: Int = 0,
    val url: String = ""
)
