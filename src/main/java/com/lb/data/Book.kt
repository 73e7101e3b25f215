package com.lb.data

/**
 * 书籍信息模型。
 *
 * ### 字段说明
 * | 字段              | 说明                    |
 * |-------------------|-------------------------|
 * | title             | 书名                    |
 * | latelyFollower    | 最近追书人数            |
 * | cover             | 封面图片URL             |
 * | author            | 作者                    |
 * | shortIntro        | 简介                    |
 */
data class Book(
    val _id: String,
    val title: String,
    val author: String,
    val cover: String,
    val shortIntro: String,
    val latelyFollower: Int
)
