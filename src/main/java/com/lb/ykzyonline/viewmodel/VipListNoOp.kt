/*
 * Zero-argument callback that does nothing whenever it is invoked.
 */
package com.lb.ykzyonline.viewmodel

object VipListNoOp : () -> Unit {
    override fun invoke() {
        /* do nothing */
    }

}
