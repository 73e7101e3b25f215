/*
 * Suspends while DownloadVIPManager upgrades all downloads to VIP for this fragment.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.down.DownloadVIPManager

internal suspend fun upgradeAllDownloadsToVip(fragment: CloudFragmentOld) {
    DownloadVIPManager.upgradeAllToVip(fragment.requireContext())
}
