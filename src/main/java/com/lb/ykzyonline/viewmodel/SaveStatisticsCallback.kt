/*
 * Callback that accepts any result, null included, and discards it.
 */
package com.lb.ykzyonline.viewmodel

object SaveStatisticsCallback : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        /* do nothing */
    }
}
