package com.lb.data

/**
 * One search hit among the html resources.
 */
data class SearchBean(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val create_time: String = "",
    val logo_img: String = "",
    val author_img: String = "",
    val author: String = ""
)
