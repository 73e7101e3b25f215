/*
 * Callback for a HistoryBean result that ignores its argument entirely.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean

object SaveDownInfoCallback : (HistoryBean) -> Unit {
    override fun invoke(bean: HistoryBean) {
        /* do nothing */
    }
}
