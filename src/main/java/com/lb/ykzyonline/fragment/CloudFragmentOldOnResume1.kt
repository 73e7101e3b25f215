/*
 * Drives the download list screen from the task table. observeDownloads collects each emission of
 * the task flow, submits it to rankAdapter, and recomputes banner and tip visibility once the list
 * is applied. For non-VIP users it also opens a VIP or SVIP prompt once per qualifying task.
 * Prompted tasks are tracked both in memory and in the database, so later emissions do not prompt
 * again. The collect does not return on its own, so the calling coroutine stays suspended until it
 * is cancelled.
 */
package com.lb.ykzyonline.fragment

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.config2.OnlineConfigStore
import app.config2.UserSession
import com.blankj.utilcode.util.q_2
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CloudFragmentOld.observeDownloads(scope: CoroutineScope) {
    scope.launch(Dispatchers.IO) {
        MyApplication.getInstance().db.getTaskDao().getAllSync()
    }
    // Ids prompted during this collection, which block a repeat prompt before the database flag is
    // written and re-emitted.
    val shownIds = mutableSetOf<Any?>()
    MyApplication.getInstance().db.getTaskDao().flowAll().collect { list ->
        val listR = list
        rankAdapter.submitList(listR) {
            updateVisibility()
        }
        // Candidates have status 1, have not been prompted in the database or in this session, and
        // belong to a non-VIP user.
        val payedList = listR.filter { task ->
            (!task.isPayDialogShown && task.id !in shownIds && task.status == 1 && !UserSession.getInstance()
                .isVip)
        }
        payedList.forEach { task ->
            val currentTime = System.currentTimeMillis()
            val startTime = task.startTime
            val timeDifferenceInSeconds = currentTime - startTime
            // Both times are in milliseconds, so 10_000 is ten seconds; a task started 12000 ms
            // ago triggers even below progress 20.
            if (task.progress == 20 || timeDifferenceInSeconds >= 10_000) {
                shownIds.add(task.id)
                // Set before the prompt so the payment callbacks, which read orderId, refer to
                // this task's name.
                orderId = task.name
                if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
                    q_2.k("中部弹窗被处触发了")
                    // Channel 6031 gets the SVIP prompt; every other channel gets the VIP prompt.
                    if (ChannelUtils.getChannel() == "6031") {
                        showSvipBridge()
                    } else {
                        showVipBridge()
                    }
                }
                // Persisting the flag keeps later emissions from prompting for this task again.
                lifecycleScope.launch(Dispatchers.IO) {
                    MyApplication.getInstance().db.getTaskDao().markPayDialogShown(task.id)
                }

            }
            UserSession.getInstance().getUser().sign_count
        }

    }
}

/**
 * Sets banner, tip and empty-view visibility from the item count, VIP state and byte quotas, and
 * keeps the screen on only while the list has items.
 */
private fun CloudFragmentOld.updateVisibility() {
    if (rankAdapter.itemCount > 0) {
        // 100 MB per sign_count
        val mb =
            UserSession.getInstance().getUser().sign_count * (100L * 1024L * 1024L)
        if (UserSession.getInstance().isVip) {
            binding.limitTip.visibility = View.GONE
            binding.noticeBar.visibility = View.GONE
        } else {
            binding.limitTip.visibility = View.VISIBLE
            binding.noticeBar.visibility = View.GONE
        }
        if (!UserSession.getInstance().isVip) {
            binding.upgradeBar.visibility = View.VISIBLE
            // For non-VIP users, the upgrade bar and limit tip appear only once currencyBytes
            // reaches the sign-count quota.
            if (UserSession.getInstance().isVip || (DownloadPrefs.currencyBytes < mb)) {
                binding.upgradeBar.visibility = View.GONE
                binding.limitTip.visibility = View.GONE
            } else {
                binding.upgradeBar.visibility = View.VISIBLE
                binding.limitTip.visibility = View.VISIBLE
            }
        } else {
            // A vip_count of zero or less counts as 1, so the VIP quota is never zero.
            val vip_count = UserSession.getInstance().getUser().vip_count.takeIf { it > 0 } ?: 1
            // 1.5 GB per vip_count
            val vipZb = (vip_count * (1536L * 1024L * 1024L))

            // Channel 6202 gets a third more; vip_count 1 gives 1610612736 bytes, raised to
            // 2147483648.
            val cha: Long = if (ChannelUtils.getChannel().equals("6202")) vipZb * 4 / 3 else vipZb

            // SVIP users never see the bar; other VIP users see it once totalBytes reaches the VIP
            // quota plus the sign-count quota.
            if (UserSession.getInstance().isSvip || (DownloadPrefs.totalBytes < (cha + mb))) {
                binding.upgradeBar.visibility = View.GONE
            } else {
                binding.upgradeBar.visibility = View.VISIBLE
            }
        }
        binding.emptyView.visibility = View.GONE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        binding.limitTip.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.noticeBar.visibility = View.GONE
        binding.upgradeBar.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
