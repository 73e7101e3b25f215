/*
 * Holds the fixed colors for normal and VIP progress bars and builds a horizontal three-stop
 * gradient from x=0 to the given width. For width 200 the middle stop falls at x=100, and CLAMP
 * keeps the end colors beyond the edges.
 */
package com.lb.ykzyonline.util

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

object ProgressColors {
    // 普通
    val normal     = Color.parseColor("#167FFF")
    val norFinish  = Color.parseColor("#FF8045")
    // VIP
    val vipColors  = intArrayOf(
        Color.parseColor("#74E1FF"),  // 浅蓝
        Color.parseColor("#2688FF"),  // 蓝
        Color.parseColor("#C45EFF")   // 紫
    )
    val vipPause = Color.parseColor("#FF8045")  // 暂停
    // 公共渐变
    fun vipGradient(width: Float): Shader = LinearGradient(
        0f, 0f, width, 0f,
        intArrayOf(
            Color.parseColor("#74E1FF"),
            Color.parseColor("#2688FF"),
            Color.parseColor("#C45EFF")
        ),
        floatArrayOf(0f, 0.5f, 1f),
        Shader.TileMode.CLAMP
    )
}
