/*
 * Reloads history at the current page and page size only when listMode is 1.
 */
package com.lb.ykzyonline.fragment

fun CloudFragment.reloadHistoryIfListMode() {
    if (listMode == 1) {
        viewModel?.loadHistory(page, pageSize)
    }
}
