/*
 * Groups a list of BannerData entries under one category's numeric id and name.
 */
package com.lb.data

data class CateDataBean(
    val cate_id: Int,
    val cate_name: String,
    val list: List<BannerData>
)
