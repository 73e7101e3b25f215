/*
 * Pairs a chapter title with its link; id defaults to the text after the link's last slash, so
 * "book/12" gives "12", and a link without a slash becomes the whole id.
 */
package com.lb.data

data class Chapter(
    val title: String,
    val link: String,
    val id: String = link.substringAfterLast("/")  // 自动提取章节编号
)
