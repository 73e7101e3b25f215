/*
 * Forwards popup actions to the fragment for the history entry list[index] fixed at construction.
 * Share opens the file, delete checks storage permission, and retry deletes the record.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.ykzyonline.dialog.DownPop

/**
 * 历史记录操作弹窗的回调，作用于 list[index]。
 */
class HistoryOptionListener(
    private val fragment: CloudFragment,
    private val list: List<HistoryBean>,
    private val index: Int
) : DownPop.ActionListener {

    override fun onOpen(position: Int) {}

    /**
     * The position argument is ignored, so index must stay within list for every call.
     */
    override fun onShare(position: Int) = fragment.callOpenHistoryFile(list[index])

    override fun onDelete(position: Int) = fragment.callCheckStoragePermission(list[index])

    override fun onRename(position: Int) {}

    override fun onRetry(position: Int) = fragment.callDeleteHistory(list[index])
}
