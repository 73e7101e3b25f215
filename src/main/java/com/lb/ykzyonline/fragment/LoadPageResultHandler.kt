/*
 * Success callback for a page load: it merges the returned items into historyList and keeps page,
 * noMoreData and the grid adapter's notifications in step.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean

// LoadPage 结果 lambda
class LoadPageResultHandler(
    private val fragment: NewHomeFragmentOld,
    private val requestedPage: Int
) : (List<HistoryBean>?) -> Unit {
    override fun invoke(data: List<HistoryBean>?) {
        fragment.loading = false
        // A null list leaves items, page and noMoreData untouched; only loading and the refresh
        // state are reset.
        if (data != null) {
            if (requestedPage == 1) {
                fragment.historyList.clear()
                fragment.gridAdapter?.notifyDataSetChanged()
            }
            val newSize = data.size
            fragment.noMoreData = newSize < fragment.pageSize
            fragment.historyList.addAll(data)
            // Example: 20 items shown and 15 arrive gives range start 35 - 15 = 20, count 15, and
            // sets noMoreData because 15 < 20. On page 1 the list was cleared first, so the range
            // starts at 0.
            fragment.gridAdapter?.notifyItemRangeInserted(fragment.historyList.size - newSize, newSize)
            fragment.page = requestedPage
        }
        fragment.finishRefreshAndLoadMore()
    }

}
