/*
 * Immutable record filled from each entry of the getVipList reply; most price fields are strings,
 * while cid, dis_price, id, is_with, level and with_price are Ints.
 */
package com.lb.data

data class VipInfoBean(
    val agree_content: String,
    val bottom_copy: String,
    val c_name: String,
    val c_text: String,
    val cid: Int,
    val coupon_price: String,
    val desc: String,
    val dis_price: Int,
    val discount: String,
    val id: Int,
    val is_with: Int,
    val level: Int,
    val name: String,
    val original_price: String,
    val pingyin: String,
    val price: String,
    val product_num: String,
    val show_price: String,
    val time: String,
    val with_price: Int
)
