/*
 * Keeps the cloud download screen in step with every download task in the database. Each emission
 * of flowAll goes to the fragment's ListAdapter. refreshDownloadUi runs only once that list is
 * committed. It then sets the empty, banner and tip views, times trial tasks, and schedules pay
 * and SVIP popups. It reads UserSession, DownloadPrefs and DownloadFileGuard, and writes
 * CloudFragment fields (canShowVip, canShowSvip, lastTime, task2Job, vipInfo, productName) that
 * later emissions read back.
 */
package com.lb.ykzyonline.fragment

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.lb.basemodel.extension.postDelayed
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadPrefs
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import app.config2.OnlineConfigStore
import app.config2.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracker.DownloadFileGuard

/**
 * Suspends for as long as the flow emits, so it must run in a coroutine whose cancellation ends
 * observation.
 */
suspend fun CloudFragment.observeDownloads() {
    MyApplication.instance.db.getTaskDao().flowAll().collect { list ->
        submitDownloadList(list)
    }
}

private fun CloudFragment.submitDownloadList(list: List<DownloadTask>) {
    // The commit callback runs after the differ applies this list, so the refresh works on the
    // same items the adapter shows.
    taskAdapter.submitList(list) {
        refreshDownloadUi(list, this)
    }
}

private fun refreshDownloadUi(
    list: List<DownloadTask>,
    f: CloudFragment
) {
    // 1. 处理空列表 UI
    if (list.isNotEmpty()) {
        // Sign-in quota example: sign_count 3 gives 3 × 104857600 = 314572800 bytes, used by both
        // user branches below.
        f.binding.emptyLayout.visibility = View.GONE

        // --- 计算签到额度 ---
        // 签到次数 × 100MB (104857600)
        val signCountBytes = UserSession.instance.userInfo.getSign_count() * 104857600L

        // --- 分支逻辑：普通用户 vs VIP 用户 ---
        if (!UserSession.instance.isVipUser) {
            // 普通用户逻辑
            if (f.isBannerClosed) {
                f.binding.bannerLayout.visibility = View.GONE
            } else {
                f.binding.bannerLayout.visibility = View.VISIBLE
            }

            // 普通用户额度检查
            // 条件：不是VIP，且 currencyBytes >= 签到额度 -> 按横幅状态显示横幅，隐藏提示
            if (!UserSession.instance.isVipUser &&
                DownloadPrefs.currencyBytes >= signCountBytes
            ) {
                // This sets the visibility chosen just above a second time. The banner follows
                // isBannerClosed only when currencyBytes reaches the sign-in quota, and the tip is
                // hidden either way. With sign_count 0 any non-negative currencyBytes passes.
                if (f.isBannerClosed) {
                    f.binding.bannerLayout.visibility = View.GONE
                } else {
                    f.binding.bannerLayout.visibility = View.VISIBLE
                }
                f.binding.tipLayout.visibility = View.GONE
            } else {
                f.binding.bannerLayout.visibility = View.GONE
                f.binding.tipLayout.visibility = View.GONE
            }

        } else {
            // VIP 用户逻辑
            // VIP 额度：vip_count（不大于 0 时按 1）* 1.5GB，6202 渠道再乘 4/3
            val jVipBytes =
                (UserSession.instance.userInfo.getVip_count().takeIf { it > 0 } ?: 1) * 1610612736L
            // Byte arithmetic: vip_count 2 gives 3221225472, and channel 6202 raises that to
            // 4294967296.
            val jFreeVipBytes =
                if (ChannelUtils.getChannel().equals("6202")) jVipBytes * 4 / 3 else jVipBytes

            // VIP 额度检查
            // 条件：不是SVIP，且 (VIP额度 + 签到额度) <= 总下载量
            if (!UserSession.instance.isSvipUser &&
                DownloadPrefs.totalBytes >= jFreeVipBytes + signCountBytes
            ) {
                if (f.isBannerClosed) {
                    f.binding.bannerLayout.visibility = View.GONE
                } else {
                    f.binding.bannerLayout.visibility = View.VISIBLE
                }
            } else {
                // Hidden for SVIP users or below the quota. For example, vip_count 1 and
                // sign_count 2 off channel 6202 need 1820327936 bytes.
                f.binding.bannerLayout.visibility = View.GONE
            }
        }
        f.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        f.binding.emptyLayout.visibility = View.VISIBLE
        f.binding.bannerLayout.visibility = View.GONE
        f.binding.tipLayout.visibility = View.GONE
        f.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // 2. 处理试看状态 & 弹窗逻辑
    val trialTasks = list.filter { it.status == 1 && !it.isVip }
    // Only status 1 tasks not flagged isVip are timed, and this check runs again on every database
    // emission.
    trialTasks.forEach { task ->
        // 如果视频已经进入试看模式且试看尚未结束
        if (DownloadFileGuard.isTrialActive(task.id) && !DownloadFileGuard.isTrialEnded(task.id)) {
            // 获取下载开始时间
            val startMs = DownloadWorker.startTimeOf(task.id)
            // A start time of 0 means no bytes were written yet, so the trial is not timed this round.
            if (startMs == 0L) return@forEach
            // Whole seconds since DownloadWorker's recorded start. Progress is a percent: 3 MB of
            // 10 MB gives 30, which ends the trial. A totalBytes of 0 gives NaN or Infinity, which
            // toInt turns into 0 or Int.MAX_VALUE.
            val elapsedTime = (System.currentTimeMillis() - startMs) / 1000
            // 计算当前进度
            val progress = ((task.currentBytes * 100).toFloat() / task.totalBytes).toInt()

            // 判断：已经超时(10s) 或者 进度已达上限(20%) 或者 试看已结束
            val isOverLoad = elapsedTime >= 10 || progress >= 20 || DownloadFileGuard.isTrialEnded(task.id)

            if (!isOverLoad) {
                // 还没到结束条件，刷新UI显示“试看中”
                f.taskAdapter.notifyItemChanged(task.id, "trial_ui")
            } else {
                // --- 试看结束处理 ---
                if (!DownloadFileGuard.isEndPromptShown(task.id)) {
                    // Both flags are set before the prompt is shown, so later emissions skip this
                    // branch and each task id is prompted once.
                    DownloadFileGuard.markEndPromptShown(task.id)
                    DownloadFileGuard.markTrialEnded(task.id)

                    // 标记列表项为 "trial_end"
                    f.taskAdapter.notifyItemChanged(task.id, "trial_end")

                    // 切回主线程处理试看结束
                    f.lifecycleScope.launch(Dispatchers.Main) {
                        // It is launched in lifecycleScope, so it is dropped if the lifecycle is
                        // destroyed first.
                        f.notifyTrialEnd(task)
                    }
                }
            }
        }
    }

    // 3. 检查普通充值弹窗 过滤出需要检查的任务：未显示过弹窗 && 是普通任务 && 用户非VIP
    val payTask = list.filter { !it.payDialogShown && it.status == 1 && !UserSession.instance.isVipUser }
    // The isVipUser test sits inside the filter, so VIP users always get an empty list here.
    payTask.forEach { task ->
        val startTime = DownloadWorker.startTimeOf(task.id)
        if (startTime != 0L) {
            // Milliseconds since start. The popup becomes due at progress 20 or after 10000 ms;
            // progress 5 at 12000 ms qualifies.
            val diff = System.currentTimeMillis() - startTime
            // 下载进度 < 20% 且 距离开始时间 < 10秒 -> 暂不弹窗
            if (!(task.progress < 20 && diff < 10000)) {
                f.productName = task.name
                // The popup needs is_show_main() == 1, but the task is marked as shown below in
                // either case.
                if (OnlineConfigStore.instance.onlineConfig.is_show_main() == 1) {
                    // Channels 6031, 6034 and 6204 swap vipInfo to svipInfo before showing the
                    // popup.
                    when (ChannelUtils.getChannel()) {
                        "6031" -> {
                            f.vipInfo = f.svipInfo
                            f.callShowVipDownPop()
                        }

                        "6034" -> {
                            f.vipInfo = f.svipInfo
                            f.callShowVipDownPop()
                        }

                        "6204" -> {
                            f.vipInfo = f.svipInfo
                            f.callShowVipDownPop()
                        }

                        else -> f.callShowVipDownPop()
                    }
                }
                // 标记为已显示
                f.lifecycleScope.launch(Dispatchers.IO) {
                    MyApplication.instance.db.getTaskDao().markPayDialogShown(task.id)
                }
            }
        }
    }

    // 4. 检查 SVIP 购买弹窗 (Post Dialog)
    // 计算 VIP 阈值
    var jVipCount =
        UserSession.instance.userInfo.getVip_count().takeIf { it > 0 }?.toInt() ?: 1
    // Integer steps truncate: vip_count 1 stays 1, and vip_count 3 becomes 4.
    if (ChannelUtils.getChannel() == "6202") {
        jVipCount *= 4
        jVipCount /= 3
    }

    // This threshold leaves out the sign-in quota. vip_count 0 counts as 1, giving 1610612736.
    val vipTotalThreshold = 1610612736L * jVipCount

    val currentTotal = DownloadPrefs.totalBytes

    // 条件：流量达标、不是SVIP、允许弹窗、本轮未显示过
    if (currentTotal >= vipTotalThreshold &&
        !UserSession.instance.isSvipUser &&
        f.canShowVip &&
        !DownloadPrefs.isPostDialogShown
    ) {
        // 延迟 3 秒后弹出 SVIP 购买弹窗
        f.postDelayed({
            // Clearing canShowVip stops later emissions from scheduling this popup again. lastTime
            // sets the start of the 20 s gap that the job below requires.
            f.callShowSvipBuyPop()
            f.canShowVip = false
            f.lastTime = System.currentTimeMillis()
        }, 3000)
    }

    // 5. 定时检查 (20秒后的 SVIP 购买弹窗)
    if (!ChannelUtils.getChannel().equals("6202")) {
        // A fresh job is stored in task2Job on each emission. Its conditions are read again after
        // the 20 s wait because the state may have changed meanwhile.
        f.task2Job = f.lifecycleScope.launch {
            delay(20 * 1000)
            // 再次确认条件
            if (f.isResumed &&
                !UserSession.instance.isSvipUser &&
                f.canShowSvip &&
                System.currentTimeMillis() - f.lastTime >= 20 * 1000 &&
                DownloadPrefs.totalBytes >= vipTotalThreshold
            ) {
                withContext(Dispatchers.Main) {
                    f.callShowSvipBuyPop()
                    f.canShowSvip = false
                }
            }
        }
    }
}
