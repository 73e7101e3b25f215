/*
 * Answers the popup shown for history entries with no direct opener. Open passes the bare name,
 * with no extension, to the fragment's opener. Cancel starts ShowMlqActivity, and retry reloads
 * mod info when a view model exists.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.ykzyonline.activity.ShowMlqActivity
import com.lb.ykzyonline.dialog.OpenPcPop

class HistoryMoreMenuCallback(
    private val fragment: CloudFragmentOld,
    private val history: List<HistoryBean>,
    private val position: Int
) : OpenPcPop.OpenPcListener {
    override fun onOpen() {
        fragment.checkPermissionAndOpen(
            fragment.requireContext(),
            history[position].name
        )
    }

    override fun onCancel() {
        ShowMlqActivity.start(fragment.requireContext())
    }

    override fun onRetry() {
        fragment.mainViewModel?.loadModInfo()
    }
}
