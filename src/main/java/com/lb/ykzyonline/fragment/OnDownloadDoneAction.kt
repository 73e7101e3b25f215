/*
 * Runs after the share request succeeds: it redraws the rank list and reloads the current history
 * page.
 */
package com.lb.ykzyonline.fragment

class OnDownloadDoneAction(
    private val fragment: CloudFragmentOld
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        fragment.rankAdapter?.notifyDataSetChanged()
        fragment.mainViewModel?.loadHistory(fragment.pageNum, fragment.pageSize)
    }
}
