/*
 * Suspends while the VIP download manager's upgrade-all call runs with the fragment's context.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.down.DownloadVIPManager

suspend fun CloudFragment.upgradeVipDownloads() {
    DownloadVIPManager.upgradeAllToVip(requireContext())
}
