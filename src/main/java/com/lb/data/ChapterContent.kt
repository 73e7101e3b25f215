package com.lb.data

/**
 * Text of one novel chapter.
 */
data class ChapterContent(
    val title: String = "",
    val body: String = ""
)
