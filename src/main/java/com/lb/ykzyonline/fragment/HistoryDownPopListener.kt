/*
 * Handles the action menu for one history entry. Share hands the entry to the fragment and then
 * deletes its server history record. Open picks how to open the file by its extension, and delete
 * removes the record. Both network calls run through launchFlow, and on success a done action
 * refreshes the current history page. Retry and rename do nothing.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.provider.flow.launchFlow
import com.lb.basemodel.extension.createBuilder
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.OpenPcPop
import com.lb.ykzyonline.util.UriUtil

class HistoryDownPopListener(
    private val history: List<HistoryBean>,
    private val position: Int,
    private val fragment: CloudFragmentOld,
    private val list: List<HistoryBean>
) : DownPop.ActionListener {
    override fun onShare(type: Int) {
        fragment.downloadHistoryBridge(history[position])

        launchFlow(
            block = { DownloadHistoryCoroutine(list, position).run() },
            onSuccess = OnDownloadDoneAction(fragment)
        )
    }

    override fun onRetry(type: Int) {
    }

    override fun onOpen(type: Int) {
        // For example, "apk" opens name + ".apk", and an office type such as "pdf" opens name +
        // "." + ext. Anything else, such as "zip", shows the OpenPcPop popup.
        when (UriUtil.safeExt(history[position])) {
            "apk" -> {
                fragment.checkPermissionAndOpen(
                    fragment.requireContext(),
                    history[position].name + ".apk"
                )
            }

            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt" -> {
                fragment.checkPermissionAndOpen(
                    fragment.requireContext(),
                    history[position].name + "." + history[position].ext
                )
            }

            else -> {
                // The popup's buttons are answered by HistoryMoreMenuCallback for the same entry
                // and position.
                fragment.requireContext().createBuilder().asCustom(
                    OpenPcPop(
                        fragment.requireContext(),
                        HistoryMoreMenuCallback(fragment, history, position)
                    )
                ).show()
            }
        }
    }

    override fun onDelete(type: Int) {
        launchFlow(
            block = { DeleteHistoryCoroutine(list, position).run() },
            onSuccess = OnDeleteDoneAction(fragment)
        )
    }

    override fun onRename(type: Int) {
    }
}
