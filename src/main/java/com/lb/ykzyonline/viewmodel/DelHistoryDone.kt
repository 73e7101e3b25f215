/*
 * Does nothing when invoked, so it serves as an empty no-argument completion callback.
 */
package com.lb.ykzyonline.viewmodel

private object DelHistoryDone : Function0<Unit> {
    override fun invoke() {}
}
