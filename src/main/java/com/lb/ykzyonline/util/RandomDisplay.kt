/*
 * Returns a new random integer on each call, both bounds inclusive.
 */
package com.lb.ykzyonline.util

object RandomDisplay {
    // 150 ~ 400
    fun capacity() = (150..400).random()
    // 1100 ~ 1800 个文件
    fun fileCount() = (1100..1800).random()
}
