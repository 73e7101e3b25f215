/*
 * Reloads history with the current pageNum and pageSize, only when tabIndex is 1.
 */
package com.lb.ykzyonline.fragment

internal fun reloadHistoryOnTabOne(fragment: CloudFragmentOld) {
    if (fragment.tabIndex == 1) {
        fragment.mainViewModel?.loadHistory(fragment.pageNum, fragment.pageSize)
    }
}
