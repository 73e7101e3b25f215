/*
 * A no-op callback that claimNext uses when no trial handler is passed.
 */
package com.lb.ykzyonline.down

/**
 * 默认空回调
 * **/
internal object TrialStartCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
