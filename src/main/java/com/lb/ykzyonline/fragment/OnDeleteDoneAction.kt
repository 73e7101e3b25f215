/*
 * Runs after a history delete succeeds: it redraws the rank list, shows a success toast and
 * reloads the current history page.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.showLongToast

class OnDeleteDoneAction(
    private val fragment: CloudFragmentOld
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        fragment.rankAdapter?.notifyDataSetChanged()
        "删除成功".showLongToast()
        fragment.mainViewModel?.loadHistory(fragment.pageNum, fragment.pageSize)
    }
}
