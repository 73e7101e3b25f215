/*
 * Result callback that ignores any value, null included, doing nothing.
 */
package com.lb.ykzyonline.viewmodel

object SaveTrafficCallback : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        /* do nothing */
    }
}
