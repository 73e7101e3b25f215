package com.lb.data

/**
 * One short-drama type; id 0 with "全部" is the app's own "all" entry.
 */
data class DramaTypeBean(
    val id: Int = 0,
    val type_name: String = ""
)
