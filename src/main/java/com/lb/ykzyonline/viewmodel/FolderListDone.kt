/*
 * Does nothing when invoked, so it serves as an empty no-argument completion callback.
 */
package com.lb.ykzyonline.viewmodel

private object FolderListDone : Function0<Unit> {
    override fun invoke() {}
}
