/*
 * Runs the cloud screen: a two-tab strip that swaps between a history list and an upload list, a
 * download-task list read from the local task table, and the VIP, SVIP, sign-in and permission
 * popups around them. initView wires view-model observers, and each list result decides which of
 * hisRecycler, upRecycler or the empty view clHisNull is visible. onResume reloads the current
 * tab, rebinds the task list and uses stored download byte totals to decide whether to show the
 * SVIP popup after a delay. Picking a history item passes through storage and install permission
 * checks before enqueueDownload writes a DownloadTask row. The purchase popups set source, orderId
 * and selectedLevel, which the buyVipResult and orderInfo observers later read for the payment
 * route and statistics.
 */
package com.lb.ykzyonline.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.config2.TaskLauncher
import app.config2.UserSession
import com.blankj.utilcode.util.ThreadUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.popupBuilder
import com.lb.basemodel.extension.postDelayed
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.UpLoadInfoBean
import com.lb.data.VipInfoBean
import com.lb.provider.flow.launchFlow
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.adapter.TaskTwoAdapter
import com.lb.ykzyonline.adapter.UpLoadAdapter
import com.lb.ykzyonline.databinding.FragmentCloudBinding
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.dialog.SVipBuyPop
import com.lb.ykzyonline.dialog.SignPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.dialog.VipDownPop
import com.lb.ykzyonline.dialog.WifiPop
import com.lb.ykzyonline.down.DownloadPrefs
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.ProgressBus
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import feature.AppFeatureFlags
import java.io.File
import java.util.Locale
import w7.c_2
import w7.l_2

/**
 * Fragment bound to MainViewModel and FragmentCloudBinding. Popups are kept in fields so that each
 * show method can return early while its popup is still on screen.
 */
class CloudFragmentOld : BaseMVVMFragment<MainViewModel, FragmentCloudBinding>() {

    /**
     * Replaced by initRankRecycler each time the view model delivers a non-empty history list.
     */
    private var rankAdapter: RankAdapter? = null
    /**
     * Replaced by initUploadRecycler for each upload list; a null list leaves it null, so
     * upRecycler then gets no adapter.
     */
    private var upLoadAdapter: UpLoadAdapter? = null
    private var vipDownPop: VipDownPop? = null
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * Taken from entry 1 of vipList. onSvipBannerClick copies it into vipInfo, so after a banner
     * click vipInfo holds this plan too.
     */
    private var svipInfo: VipInfoBean? = null
    /**
     * Read by showVipPopup and showSpeedSvipPopup for price text and level. When it is null they
     * fall back to the literal price text and to level 0.
     */
    private var vipInfo: VipInfoBean? = null
    private var wifiPop: WifiPop? = null
    private var refreshJob: Job? = null
    private var payDone = false
    private var svipBuyPop: SVipBuyPop? = null
    private var signPop: SignPop? = null
    /**
     * Time in milliseconds at which onResume's delayed post opened the SVIP popup; speedJob
     * compares against it to keep 20 s between popups.
     */
    private var lastPopTime = 0L


    /**
     * pageNum and pageSize are never changed in this class, so loadHistory is always asked for
     * page 1 with 20 items.
     */
    private var pageNum = 1
    private var pageSize = 20
    /**
     * Label of the popup that started a purchase; the orderInfo observer logs it as "来源-" followed
     * by this value.
     */
    private var source = ""
    /**
     * Holds the name of the task whose trial ended, an empty string when that task is not in the
     * list, or "SVIP_BANNER". It is sent with payment statistics and appended to the VipActivity
     * source in showVipPopup.
     */
    private var orderId=""
    /**
     * Option chosen in SVipBuyPop or VipDownPop. The buyVipResult observer takes TaskLauncher's
     * download route only when it equals 2 and the upload route for any other value.
     * showSpeedSvipPopup leaves it unchanged.
     */
    private var selectedLevel = 1
    /**
     * 1 means the history tab and 2 means the upload tab; onResume reads it to restore that tab's
     * styling and reload its list.
     */
    private var tabIndex = 1
    // 弹窗冷却
    private var canShowPrompt = true
    /**
     * Delayed popup check assigned on each onResume outside channel "6202"; cancelled in
     * onDestroy.
     */
    private var speedJob: Job? = null
    /**
     * Starts true and is read by speedJob as one of its conditions before it shows the popup.
     */
    private var visibleTab = true
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCloudBinding {
        return FragmentCloudBinding.inflate(layoutInflater)
    }

    /**
     * One-time wiring. Observers registered with owner this live as long as the fragment. Those
     * registered with viewLifecycleOwner end with its view. The main recycler is bound to
     * taskAdapter here.
     */
    @RequiresApi(24)
    override fun initView() {
        if (!c_2.c().j(this)) {
            c_2.c().p(this)
        }
        GlideUtil.loadGif(
            this@CloudFragmentOld.requireActivity(),
            R.drawable.gif_cloud,
            binding.ivGif
        )
        // This recycler shows the download tasks from the local table, not the history or upload
        // rows.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = taskAdapter
        // Each non-null modInfo opens DownLinkDealActivity with 0 as its last argument; null
        // values are ignored.
        viewModel?.modInfo?.observe(this) { modInfo ->
            if (modInfo != null)
                DownLinkDealActivity.start(requireContext(), modInfo, 0)
        }
        // The history and upload observers use the view lifecycle as owner, so they end with
        // this fragment's view.
        viewModel?.historyEvent?.observe(viewLifecycleOwner) { rankList ->
            if (rankList.isNotEmpty()) {
                // With a non-empty list only hisRecycler stays visible and initRankRecycler builds
                // a fresh adapter. An empty list takes the else branch, which shows only
                // clHisNull.
                binding.clHisNull.visibility = View.GONE
                binding.hisRecycler.visibility = View.VISIBLE
                binding.upRecycler.visibility = View.GONE
                initRankRecycler(rankList)
            } else {
                binding.clHisNull.visibility = View.VISIBLE
                binding.hisRecycler.visibility = View.GONE
                binding.upRecycler.visibility = View.GONE
            }

        }
        // A null value changes nothing. An empty list shows only clHisNull. A non-empty list shows
        // only upRecycler and rebuilds its adapter through initUploadRecycler.
        viewModel?.backFileEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.upRecycler.visibility = View.VISIBLE
                    binding.clHisNull.visibility = View.GONE
                    binding.hisRecycler.visibility = View.GONE
                    initUploadRecycler(it)
                } else {
                    binding.upRecycler.visibility = View.GONE
                    binding.hisRecycler.visibility = View.GONE
                    binding.clHisNull.visibility = View.VISIBLE
                }
            }

        }
        viewModel?.loadVipList()
        viewModel?.vipList?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Entry 0 is the VIP plan and the optional entry 1 is the SVIP plan. An empty list
                // leaves both as they were.
                vipInfo = it[0]
                if (it.size > 1) {
                    svipInfo = it[1]
                }
            }
        }
        // selectedLevel picks the route for a non-null result. At 2 it goes to
        // TaskLauncher.download, whose callback refreshes the user and toasts. Any other value
        // goes to TaskLauncher.upload, whose callback body is empty.
        viewModel?.buyVipResult?.observe(this) {
            if (it != null) {
                if(selectedLevel==2){
                    TaskLauncher.getInstance()
                        .withActivity(requireActivity())
                        .download(it,object : TaskLauncher.PayResultCallback {
                            override fun onDownloadResult(
                                isSuccess: Boolean?,
                                message: String?
                            ) {
                                // Only an explicit true counts as success; false or null leaves
                                // the session untouched and shows nothing.
                                if (isSuccess==true){
                                    lifecycleScope.launch {
                                        UserSession.getInstance().refreshUser()
                                        showLongToast("支付成功")
                                    }
                                }
                            }
                        })
                }else{
                    TaskLauncher.getInstance()
                        .withActivity(requireActivity())
                        .upload(it,object : TaskLauncher.ItemSelectedCallback {
                            override fun onItemSelected(selectedPosition: Int) {

                            }

                        })
                }



            }
        }
        // A non-null value is treated as a completed payment and runs, in order: a toast, a
        // task-list reload, loadUserInfo, closing an open SVIP popup, a session refresh, a
        // statistics entry carrying source and orderId, and a login redirect if needed. A null
        // value clears payDone and logs a failure with the same labels.
        viewModel?.orderInfo?.observe(this) {
            if (it != null) {
                showLongToast("支付成功")
                lifecycleScope.launch {
                    // The DAO read runs on IO. Wrapping it in a new ArrayList hands the adapter a
                    // new list object each time, rather than one it may already hold.
                    val list = withContext(Dispatchers.IO) {
                        MyApplication.getInstance().db.getTaskDao().getAllSync()
                    }
                    taskAdapter.submitList(ArrayList(list))
                }
                viewModel?.loadUserInfo()

                // The isShow check and the dismiss both run on the UI thread, whichever thread the
                // value was delivered on.
                ThreadUtils.runOnUiThread {
                    if (svipBuyPop != null && svipBuyPop!!.isShow)
                        svipBuyPop?.dismiss()
                }

                UserSession.getInstance().refreshUser()
                viewModel?.saveStatistics(
                    "CloudFragment", "支付成功",
                    "来源-$source"
                    ,orderId.toString()
                )
                // The SPF_IS_LOGIN flag stored in MMKV is read right after refreshUser is called.
                // False, including a missing key, opens LoginActivity.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){
                    LoginActivity.start(requireContext())

                }
            } else {
                payDone = false
                viewModel?.saveStatistics(
                    "CloudFragment", "支付失败",
                    "来源-$source"
                    ,orderId.toString()
                )
            }
        }

        // Every progress event, whatever its three components hold, schedules a full task-list
        // reload 500 ms later. Several quick events each queue their own delayed read.
        ProgressBus.instance.getLiveData()
            .observe(this) { (_, _, _) ->
                postDelayed({
                    lifecycleScope.launch {
                        val list = withContext(Dispatchers.IO) {
                            MyApplication.getInstance().db.getTaskDao().getAllSync()
                        }
                        taskAdapter.submitList(ArrayList(list))
                    }
                }, 500)
            }
        // Only true is acted on: refreshJob is cancelled and payDone is set. False or null changes
        // nothing.
        UserSession.getInstance().loginState.observe(viewLifecycleOwner) {
            if (it == true) {
                refreshJob?.cancel()
                payDone = true
            }
        }
    }

    /**
     * Connects the five header views to their handlers: sign-in, service badge, SVIP banner, and
     * the history and upload tabs.
     */
    override fun initData() {
        binding.ivSign.setOnClickListener {
            onSignClick(it)
        }

        binding.svipBadge.setOnClickListener {
            onServiceClick(it)
        }

        binding.clGif.setOnClickListener {
            onSvipBannerClick(it)
        }
        binding.hisText.setOnClickListener {
            onTabOneClick(it)
        }
        binding.upText.setOnClickListener {
            onTabTwoClick(it)
        }
    }

    /**
     * Stops both coroutine jobs, clears payDone, and, under the same j check used in initView,
     * calls r for this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshJob?.cancel()
        speedJob?.cancel()
        payDone = false
        if (c_2.c().j(this)) {
            c_2.c().r(this)
        }
    }

    /**
     * Every resume reapplies the tab state from tabIndex and reloads that tab's list. It also
     * refreshes the task list, checks traffic totals against the VIP allowance for the SVIP popup,
     * reports stored traffic and updates the sign icon.
     */
    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onResume() {
        super.onResume()
        // Visibility is set before the load returns, so the chosen list shows even while it is
        // still empty. The observers in initView then switch to clHisNull if the result is empty.
        if (tabIndex == 1) {
            binding.hisText.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            binding.hisText.setTextColor(Color.parseColor("#167FFF"))
            binding.upText.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            binding.upText.setTextColor(Color.parseColor("#41475E"))
            viewModel?.loadHistory(pageNum, pageSize)
            binding.upRecycler.visibility = View.GONE
            binding.hisRecycler.visibility = View.VISIBLE
            binding.clHisNull.visibility = View.GONE
        }  else {
            binding.upText.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            binding.upText.setTextColor(Color.parseColor("#167FFF"))
            binding.hisText.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            binding.hisText.setTextColor(Color.parseColor("#41475E"))
            viewModel?.loadFiles()
            binding.upRecycler.visibility = View.VISIBLE
            binding.hisRecycler.visibility = View.GONE
            binding.clHisNull.visibility = View.GONE
        }
        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it when
        // the view stops. Because getAllSync is a single read, each start performs one read and
        // one submit.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val list = withContext(Dispatchers.IO) {
                    MyApplication.getInstance().db.getTaskDao().getAllSync()
                }
                taskAdapter.submitList(ArrayList(list))
            }
        }

        // A vip_count that is null or not above 0 counts as level 1. The long literal keeps the
        // product in Long. Example: level 2 gives 2 × 1610612736 = 3221225472 bytes. With channel
        // "6202" that becomes 3221225472 × 4 / 3 = 4294967296. Level 1 on that channel gives
        // 2147483648.
        val vipLevel = UserSession.getInstance().profile.vip_count?.takeIf { it > 0 } ?: 1
        // 每级 1.5 GB
        var count = vipLevel * 1610612736L
        // Compares the channel string with equals; the same value also skips the speedJob check
        // further down.
        if (ChannelUtils.getChannel().equals("6202")){
            count = count* 4 / 3
        }

        val prefs = DownloadPrefs.instance
        // All four must hold: totalBytes at or above count, a non-VIP user, canShowPrompt still
        // true, and isPostDialogShown false. canShowPrompt is set false only inside the delayed
        // action and never reset in this class. That limits this path to one popup per fragment
        // instance, apart from posts already queued by resumes within those 3 s.
        if (prefs.totalBytes >= count &&!UserSession.getInstance().isVipUser && canShowPrompt && !prefs.isPostDialogShown) {
            postDelayed({
                showSvipPopup()
                canShowPrompt = false
                lastPopTime = System.currentTimeMillis()
            }, 3000)
        }

        if (!ChannelUtils.getChannel().equals("6202")){
            // Runs 20 s after this resume. It shows the popup only if the fragment is still
            // resumed, the user is not VIP, visibleTab is true, 20 s have passed since lastPopTime
            // and totalBytes still reaches count. Example: if the delayed post opened the popup 3
            // s after resume, this check sees 17 s and returns.
            speedJob = lifecycleScope.launch {
                delay(20000)
                if (isResumed && !UserSession.getInstance().isVipUser && visibleTab) {
                    // —— 冷却：距上次弹窗至少 20s
                    if (System.currentTimeMillis() - lastPopTime < 20000) return@launch
                    if (DownloadPrefs.instance.totalBytes<count){
                        return@launch
                    }
                    withContext(Dispatchers.Main) { showSvipPopup() }
                }
            }

        }
        // Zero or negative totals are not reported; any positive value is sent to saveTraffic on
        // every resume.
        if (prefs.currencyBytes > 0) {
            viewModel?.saveTraffic(prefs.currencyBytes)
        }
        // A sign_today value of 1 hides the sign icon; any other value shows it.
        if (UserSession.getInstance().profile.sign_today != 1) binding.ivSign.visibility =
            View.VISIBLE else binding.ivSign.visibility = View.GONE
    }
    /**
     * Being a property initializer, the adapter already exists when initView attaches it to
     * binding.recycler. Each row callback passes the task and its position on to togglePause,
     * onTaskClicked or showDeleteConfirm.
     */
    private val taskAdapter = TaskTwoAdapter(
        onPause = { task, pos -> togglePause(task, pos) },
        onClicked = { task, pos -> onTaskClicked(task, pos) },
        onDelete = { task, pos -> showDeleteConfirm(task, pos) }
    )

    private fun onTaskClicked(task: DownloadTask, pos: Int) {

    }
    // 删除任务
    private fun deleteTask(task: DownloadTask, position: Int) {
        try {
            // Cancels the unique work named "download_" plus the task id (for id 42,
            // "download_42") and deletes the row. Both run on IO before the UI update switches to
            // Main.
            lifecycleScope.launch(Dispatchers.IO) {
                WorkManager.getInstance(requireContext()).cancelUniqueWork("download_${task.id}")
                val db = MyApplication.getInstance().db
                db.getTaskDao().deleteById(task.id)
                withContext(Dispatchers.Main) {
                    // A mutable copy is edited and submitted, so currentList is not changed in
                    // place. remove drops the first element equal to task. If the copy ends up
                    // empty, upRecycler is hidden and clHisNull is shown.
                    val current = taskAdapter.currentList.toMutableList()
                    current.remove(task)
                    taskAdapter.submitList(current)

                    if (current.isEmpty()) {
                        binding.upRecycler.visibility = View.GONE
                        binding.clHisNull.visibility = View.VISIBLE
                        binding.hisRecycler.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks the task up by id in the adapter's current list; an absent task leaves orderId empty.
     * source is set before either popup can start a purchase. Channel "6031" gets the SVIP popup
     * and every other channel gets the VIP popup.
     */
    @l_2(threadMode = ThreadMode.MAIN)
    fun onTrialEnd(taskId: Int) {
        val task = taskAdapter.currentList.find { it.id == taskId }
        orderId = task?.name ?: ""
        source = "试用结束弹窗"
        if (ChannelUtils.getChannel() == "6031") {
            showSvipPopup()
        } else {
            showVipPopup()
        }
    }


    /**
     * The confirm button runs deleteTask with the same task and position; cancel does nothing.
     */
    private fun showDeleteConfirm(task: DownloadTask, position: Int) {
        requireContext().popupBuilder()
            .asCustom(MessagePop(requireContext(),
                "删除", "确定要删除 ${task.name} ？", "删除", object : MessagePop.MessageListener {
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        deleteTask(task, position)
                    }

                }))
            .show()
    }

    /**
     * API 30 and above check GROUP_ALL_PACKAGES and API 29 and below check GROUP_INSTALL_PACKAGES,
     * so the two branches cover every level. If already granted, the download path runs at once.
     * Otherwise an explanation popup stays up during the request and is dismissed in both
     * callbacks. A denial toasts and opens app settings without downloading.
     */
    private fun ensureStoragePermission(historyBean: HistoryBean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                if (PermissionUtils.checkPermissions(
                        requireContext(),
                        PermissionUtils.GROUP_ALL_PACKAGES
                    )
                ) {
                    downloadWithPermission(historyBean)
                    return
                }
                val popup = XPopup.Builder(requireContext())
                    .asCustom(
                        NotificationMsgPopup(
                            requireContext(), arrayListOf(
                                PermissionDesEnum.ITEM21)
                        )
                    )
                    .show()
                PermissionUtils.requestPermissions(requireContext(),
                    PermissionUtils.GROUP_ALL_PACKAGES.toList(), object : PermissionCallback {
                        override fun onGranted() {
                            downloadWithPermission(historyBean)
                            popup.dismiss()
                        }

                        override fun onDenied() {
                            showLongToast("请在设置中开启存储权限")
                            MainActivity.launcher.openAppSettings(requireContext())
                            popup.dismiss()
                        }
                    })
            }


            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                if (PermissionUtils.checkPermissions(
                        requireContext(),
                        PermissionUtils.GROUP_INSTALL_PACKAGES
                    )
                ) {
                    downloadWithPermission(historyBean)
                    return
                }
                val popup = XPopup.Builder(requireContext())
                    .asCustom(
                        NotificationMsgPopup(
                            requireContext(), arrayListOf(
                                PermissionDesEnum.ITEM1,
                                PermissionDesEnum.ITEM2,
                                PermissionDesEnum.ITEM4
                            )
                        )
                    )
                    .show()
                PermissionUtils.requestPermissions(requireContext(),
                    PermissionUtils.GROUP_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                        override fun onGranted() {
                            downloadWithPermission(historyBean)
                            popup.dismiss()
                        }

                        override fun onDenied() {
                            showLongToast("请在设置中开启存储权限")
                            MainActivity.launcher.openAppSettings(requireContext())
                            popup.dismiss()
                        }
                    })
            }
        }
    }

    /**
     * Without REQUEST_INSTALL_PACKAGES the request path runs, and that path enqueues the download
     * whatever the answer. With it the download is enqueued at once. Either way the item ends up
     * enqueued.
     */
    private fun downloadWithPermission(historyBean: HistoryBean) {
        if (!PermissionUtils.checkPermissions(
                requireContext(),
                PermissionUtils.REQUEST_INSTALL_PACKAGES
            )
        ) {
            requestInstallAndDownload(historyBean)
        } else {
            enqueueDownload(historyBean)
        }
    }

    /**
     * Builds a fresh layout manager and adapter on each call. Clicking a row passes
     * upLoadList[position] to TaskLauncher.upload. Its callback rebuilds this list from the
     * current backFileEvent value and sends the user to LoginActivity when the stored login flag
     * is false.
     */
    private fun initUploadRecycler(upLoadList: List<UpLoadInfoBean>?) {
        binding.upRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        upLoadAdapter = upLoadList?.let {
            UpLoadAdapter(it, object : UpLoadAdapter.OnItemClickListener {
                override fun onRankClick(id: Int, position: Int) {
                    TaskLauncher.getInstance()
                        .withActivity(requireActivity())
                        .upload(upLoadList[position],
                            object : TaskLauncher.ItemSelectedCallback {
                                override fun onItemSelected(selectedPosition: Int) {
                                    initUploadRecycler(viewModel?.backFileEvent?.value)
                                    if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){
                                        LoginActivity.start(requireContext())
                                    }
                                }
                            })

                }
            })
        }
        binding.upRecycler.adapter = upLoadAdapter
        upLoadAdapter?.notifyDataSetChanged()
    }


    /**
     * Same rebuild pattern for history. A click opens DownPop for that item, and DownPop's action
     * lambda runs ensureStoragePermission for the same item.
     */
    private fun initRankRecycler(historyList: List<HistoryBean>?) {
        binding.hisRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rankAdapter = historyList?.let {
            RankAdapter(it, object : RankAdapter.OnItemClickListener {
                override fun onRankClick(id: Int, position: Int) {
                    requireContext().popupBuilder().asCustom(
                        DownPop(
                            requireContext(),
                            true,
                            historyList[position],
                            { ensureStoragePermission(historyList[position]) }
                        )
                    )
                        .show()
                }
            })
        }
        binding.hisRecycler.adapter = rankAdapter
        rankAdapter?.notifyDataSetChanged()
    }


    // 安装 APK
    private fun installApk(file: File, context: Context) {
        // Returns silently when the app may not request package installs. Otherwise the APK is
        // shared through FileProvider under the authority "<packageName>.provider" with a read
        // grant. A failing startActivity shows a toast instead of throwing.
        if (!context.packageManager.canRequestPackageInstalls()) {

            return
        }
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        runCatching { context.startActivity(intent) }
            .onFailure {
                Toast.makeText(getContext(), "无法启动安装", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Looks for fileName only inside Download/JinNiu in public external storage. An APK that
     * PackageManager can parse goes to install, requesting REQUEST_INSTALL_PACKAGES first if
     * needed. An APK it cannot parse gets the same not-found toast as a missing file. Other files
     * open in a viewer when their type is known and a viewer resolves; all remaining cases open
     * the JinNiu folder instead.
     */
    private fun openDownloadedFile(context: Context, fileName: String) {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            , "JinNiu"
        )
        val realFile = File(file, fileName)
        if (!realFile.exists()) {
            Toast.makeText(context, "当前文件不存在，请重新下载", Toast.LENGTH_SHORT).show()
            return
        }

        // The extension is lowercased first, so for example "Setup.APK" yields "apk" and takes the
        // install branch.
        val extension = realFile.extension.lowercase()
        if (extension.equals("apk", ignoreCase = true)) {
            if (canInstallApk(realFile, context)) {
                // With the grant already held, installation starts at once. Otherwise the ITEM20
                // explanation is shown during the request, and every outcome dismisses it only if
                // it is still showing.
                if (PermissionUtils.checkPermissions(
                        requireContext(),
                        PermissionUtils.REQUEST_INSTALL_PACKAGES
                    )
                ) {
                    installApk(realFile, context)
                } else {
                    val popup = XPopup.Builder(requireContext())
                        .asCustom(
                            NotificationMsgPopup(
                                requireContext(), arrayListOf(
                                    PermissionDesEnum.ITEM20)
                            )
                        )
                        .show()
                    PermissionUtils.requestPermissions(requireContext(),
                        PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                            override fun onGranted() {
                                installApk(realFile, context)
                                if (popup.isShow) popup.dismiss()
                            }

                            override fun onPermanentlyDenied(deniedPermissions: List<String>) {
                                MainActivity.launcher.openAppSettings(requireContext())
                                showLongToast("请在设置中开启安装外部应用权限")
                                if (popup.isShow) popup.dismiss()
                            }

                            override fun onDenied() {
                                showLongToast("请在设置中开启安装外部应用权限")
                                MainActivity.launcher.openAppSettings(requireContext())
                                if (popup.isShow) popup.dismiss()
                            }
                        })
                }
            } else {
                Toast.makeText(context, "当前文件不存在，请重新下载", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Unknown extensions map to null and skip straight to the folder view. A known type
            // returns early only if some app resolves the intent.
            val mimeType = when (extension) {
                "pdf" -> "application/pdf"
                "doc" -> "application/msword"
                "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                "ppt" -> "application/vnd.ms-powerpoint"
                "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                "xls" -> "application/vnd.ms-excel"
                "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                "txt" -> "text/plain"
                else -> null
            }

            if (mimeType != null) {
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    realFile
                )
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, mimeType)
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // A null result means no activity handles the type. The code then falls through to
                // the folder view rather than calling startActivity and letting it throw.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                    return
                }
            }

            // The folder holding the file has the document id "primary:Download/JinNiu"
            // in the external storage provider.
            val downloadDocumentId = "primary:${Environment.DIRECTORY_DOWNLOADS}/JinNiu"
            val folderUri = DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents",
                downloadDocumentId
            )

            // The directory MIME type asks a document browser to open the folder; if none starts,
            // a toast is shown.
            val openFolderIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(folderUri, "vnd.android.document/directory")
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            runCatching { context.startActivity(openFolderIntent) }
                .onFailure {
                    Toast.makeText(context, "无法打开文件", Toast.LENGTH_SHORT).show()
                }
        }
    }


    /**
     * Same API-level permission split as ensureStoragePermission, ending in openDownloadedFile
     * instead of a download. folderName is used as the file name inside Download/JinNiu.
     */
    fun checkPermissionAndOpen(context: Context, folderName: String) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                if (PermissionUtils.checkPermissions(
                        requireContext(),
                        PermissionUtils.GROUP_ALL_PACKAGES
                    )
                ) {
                    openDownloadedFile(context, folderName)
                    return
                }
                val popup = XPopup.Builder(requireContext())
                    .asCustom(
                        NotificationMsgPopup(
                            requireContext(), arrayListOf(
                                PermissionDesEnum.ITEM21)
                        )
                    )
                    .show()
                PermissionUtils.requestPermissions(requireContext(),
                    PermissionUtils.GROUP_ALL_PACKAGES.toList(), object : PermissionCallback {
                        override fun onGranted() {
                            openDownloadedFile(context, folderName)
                            popup.dismiss()
                        }

                        override fun onDenied() {
                            showLongToast("请在系统设置中开启存储权限")
                            MainActivity.launcher.openAppSettings(requireContext())
                            popup.dismiss()
                        }
                    })
            }


            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                if (PermissionUtils.checkPermissions(
                        requireContext(),
                        PermissionUtils.GROUP_INSTALL_PACKAGES
                    )
                ) {
                    openDownloadedFile(context, folderName)
                    return
                }
                val popup = XPopup.Builder(requireContext())
                    .asCustom(
                        NotificationMsgPopup(
                            requireContext(), arrayListOf(
                                PermissionDesEnum.ITEM1,
                                PermissionDesEnum.ITEM2,
                                PermissionDesEnum.ITEM4)
                        )
                    )
                    .show()
                PermissionUtils.requestPermissions(requireContext(),
                    PermissionUtils.GROUP_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                        override fun onGranted() {
                            openDownloadedFile(context, folderName)
                            popup.dismiss()
                        }

                        override fun onDenied() {
                            showLongToast("请在系统设置中开启存储权限")
                            MainActivity.launcher.openAppSettings(requireContext())
                            popup.dismiss()
                        }
                    })
            }
        }
    }

    /**
     * Shows the ITEM20 explanation while REQUEST_INSTALL_PACKAGES is requested. All three outcomes
     * enqueue the download; the two denial paths also toast. The popup is dismissed only if it is
     * still showing.
     */
    private fun requestInstallAndDownload(historyBean: HistoryBean) {
        val popup = XPopup.Builder(requireContext())
            .asCustom(
                NotificationMsgPopup(
                    requireContext(), arrayListOf(PermissionDesEnum.ITEM20)
                )
            )
            .show()
        PermissionUtils.requestPermissions(
            requireContext(),
            PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
            object : PermissionCallback {
                override fun onGranted() {
                    enqueueDownload(historyBean)
                    if (popup.isShow) popup.dismiss()
                }

                override fun onDenied() {
                    enqueueDownload(historyBean)
                    showLongToast("请在设置中开启安装外部应用权限")
                    if (popup.isShow) popup.dismiss()
                }

                override fun onPermanentlyDenied(deniedPermissions: List<String>) {
                    enqueueDownload(historyBean)
                    showLongToast("请在设置中开启安装外部应用权限")
                    if (popup.isShow) popup.dismiss()
                }
            }
        )
    }


    /**
     * Returns early while a popup is showing, and logs one statistics entry per popup built.
     * Before vipList arrives the price text falls back to "0.3元/天". Choosing an option stores
     * source and selectedLevel, then calls buyVip with svipInfo's level, or 0 if unknown. Cancel
     * opens VipActivity. Touches outside the popup do not close it.
     */
    private fun showSvipPopup() {
        if (svipBuyPop?.isShow == true)
            return
        viewModel?.saveStatistics(
            "CloudFragment", "SVIP弹窗",
            "主动-展示"
            ,""
        )
        svipBuyPop = SVipBuyPop(
            requireContext(), svipInfo?.c_text ?: "0.3元/天",
            object : SVipBuyPop.BuyListener {
                override fun onSelect(selected: Int) {
                    source = "SVIP弹窗-主动"
                    selectedLevel = selected
                    viewModel?.buyVip(svipInfo?.level ?: 0, selected)
                    svipBuyPop?.dismiss()
                }

                override fun onCancel() {
                    VipActivity.start(requireContext(), "SVIP弹窗-主动")
                    svipBuyPop?.dismiss()
                }
            })
        requireContext().popupBuilder().dismissOnTouchOutside(false)
            .asCustom(svipBuyPop)
            .show()
    }

    /**
     * A yes answer stores the string "1" and a no answer stores "0" under SPF_IS_NO_WIFI_DOWN.
     */
    private fun showWifiPopup() {
        if (wifiPop?.isShow == true) {
            return
        }
        wifiPop = WifiPop(requireContext(), object : WifiPop.WifiPopCallback {
            override fun onYes() {
                MMKV.defaultMMKV().encode("SPF_IS_NO_WIFI_DOWN", "1")
            }

            override fun onNo() {
                MMKV.defaultMMKV().encode("SPF_IS_NO_WIFI_DOWN", "0")
            }

        })
        requireContext().popupBuilder().asCustom(wifiPop).show()
    }

    /**
     * Status 1 is paused through the DAO and any other status is resumed. The whole table is then
     * re-read, and because the update and the read run in sequential IO blocks, the submitted list
     * includes the change.
     */
    private fun togglePause(task: DownloadTask, pos: Int) {
        lifecycleScope.launch {
            val db = MyApplication.getInstance().db
            withContext(Dispatchers.IO) {
                if (task.status == 1) {
                    db.getTaskDao().pause(task.id)
                } else {
                    db.getTaskDao().resume(task.id)
                }
            }
            val list = withContext(Dispatchers.IO) { db.getTaskDao().getAllSync() }
            withContext(Dispatchers.Main) { taskAdapter.submitList(ArrayList(list)) }
        }
    }

    /**
     * Order of the when matters: a vip_address ending in ".apk" (any case) wins, giving name.apk
     * even when ext is set. Next, a non-blank ext gives name.ext, then is_folder 1 gives name
     * inside a folder of the same name, and otherwise the bare name is used. Example: name
     * "report", ext "pdf", and a non-APK address lead to fileInDownload("report.pdf").
     */
    private fun enqueueDownload(historyBean: HistoryBean) {
        viewModel?.saveStatistics(
            "CloudFragment", "历史记录下载",
            "下载"
            , historyBean.name.toString()
        )
        // A host other than MainActivity counts as non-VIP.
        val isVip = (activity as? MainActivity)?.isVip() == true
        val file: File? = when {
            historyBean.vip_address.lowercase(Locale.ROOT)
                .endsWith(".apk") -> JinNiuStore.fileInDownload(historyBean.name + ".apk")

            historyBean.ext.isNotBlank() -> JinNiuStore.fileInDownload(historyBean.name + '.' + historyBean.ext)
            historyBean.is_folder == 1 -> File(
                JinNiuStore.folderInDownload(historyBean.name),
                historyBean.name
            )

            else -> JinNiuStore.fileInDownload(historyBean.name)
        }
        try {
            // All three URL fields take vip_address, progress starts at 5 and isTrial is false. No
            // task is built when file is null.
            val task: DownloadTask? = file?.let {
                DownloadTask(
                    id = historyBean.id,
                    name = historyBean.name,
                    type = historyBean.type,
                    url = historyBean.vip_address,
                    urlVip = historyBean.vip_address,
                    urlNormal = historyBean.vip_address,
                    localPath = it.absolutePath,
                    progress = 5,
                    logo = historyBean.logo ?: "",
                    startTime = System.currentTimeMillis(),
                    isTrial = false,
                    isVip = isVip
                )
            }
            task?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Any exception from insert makes the code delete the row with the same id,
                    // while a successful insert is left alone. The toast below is shown without
                    // waiting for this IO work.
                    val ok = runCatching { MyApplication.getInstance().db.getTaskDao().insert(it); true }
                        .getOrElse { false }
                    if (!ok) MyApplication.getInstance().db.getTaskDao().deleteById(it.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showLongToast("已加入下载队列")
    }
    /**
     * Returns true only when getPackageArchiveInfo yields package info for the path. A null result
     * or an exception gives false, so a damaged or non-APK file counts as not installable.
     */
    private fun canInstallApk(file: File, context: Context): Boolean {
        var pkg: PackageInfo? = null
        try {
            pkg = context.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
        } catch (e: Exception) {
        }
        if (pkg != null) {
            return true
        }
        return false
    }

    /**
     * When AppFeatureFlags.isWeChatInstalled is false only a toast appears; otherwise a
     * WebViewActivity page titled 联系客服 opens.
     */
    private fun onServiceClick(v: View) {
        if (AppFeatureFlags.isWeChatInstalled) {
            WebViewActivity.start(
                requireContext(),
                "https://work.weixin.qq.com/kfid/YOUR_KF_ID",
                "联系客服"
            )
        } else {
            showLongToast("请安装微信客户端")
        }
    }

    /**
     * Overwrites vipInfo with svipInfo, so this popup shows the SVIP price and level. Later
     * showVipPopup calls also use the SVIP plan until vipList emits again. A null svipInfo makes
     * both popups use their literal defaults.
     */
    private fun onSvipBannerClick(v: View) {
        orderId = "SVIP_BANNER"
        vipInfo = svipInfo
        showSpeedSvipPopup()
    }

    /**
     * Applies the same styling and load as onResume's tab-1 branch, and stores tabIndex so the
     * next resume restores this tab.
     */
    private fun onTabOneClick(v: View) {
        tabIndex = 1
        binding.hisText.setBackgroundResource(R.drawable.shape_e8f3ff_8)
        binding.hisText.setTextColor(Color.parseColor("#167FFF"))
        binding.upText.setBackgroundResource(R.drawable.shape_f7f8fa_8)
        binding.upText.setTextColor(Color.parseColor("#41475E"))
        viewModel?.loadHistory(pageNum, pageSize)
        binding.upRecycler.visibility = View.GONE
        binding.hisRecycler.visibility = View.VISIBLE
        binding.clHisNull.visibility = View.GONE
    }



    /**
     * Mirror of onTabOneClick for uploads; tabIndex 2 makes onResume reload files instead of
     * history.
     */
    private fun onTabTwoClick(v: View) {
        tabIndex = 2
        binding.upText.setBackgroundResource(R.drawable.shape_e8f3ff_8)
        binding.upText.setTextColor(Color.parseColor("#167FFF"))
        binding.hisText.setBackgroundResource(R.drawable.shape_f7f8fa_8)
        binding.hisText.setTextColor(Color.parseColor("#41475E"))
        viewModel?.loadFiles()
        binding.upRecycler.visibility = View.VISIBLE
        binding.hisRecycler.visibility = View.GONE
        binding.clHisNull.visibility = View.GONE
    }

    /**
     * Logged-out users go to LoginActivity. Logged-in users with sign_today other than 1 go
     * through launchFlow, whose onSuccess shows the sign popup and refreshes the session. A
     * sign_today of 1 only shows a toast.
     */
    private fun onSignClick(v: View) {
        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            if (UserSession.getInstance().profile.sign_today != 1) {
                launchFlow(
                    block = {
                    },
                    onSuccess = {
                        showSignPopup()
                        UserSession.getInstance().refreshUser()
                    }
                )
            } else {
                showLongToast("当日已签到")
            }
        } else {
            LoginActivity.start(requireContext())
        }
    }

    /**
     * The popup is built inside binding.root.post, so it is created after work already queued on
     * the view. The literal 2 is SpeedSvipPop's third argument. A choice calls buyVip with
     * vipInfo's level, or 0, without setting selectedLevel, so buyVipResult routes by the last
     * value set elsewhere.
     */
    private fun showSpeedSvipPopup() {
        if (speedSvipPop?.isShow == true) return
        binding.root.post {
            viewModel?.saveStatistics(
                "CloudFragment", "底部弹窗VIP",
                "展现"
                ,""
            )
            speedSvipPop = SpeedSvipPop(
                requireContext(),
                vipInfo?.c_text ?: "5元/3个月",
                2,
                object : SpeedSvipPop.SpeedSelectCallback<Int> {
                    override fun onItemSelected(selected: Int) {
                        source = "底部弹窗-VIP"
                        viewModel?.buyVip(vipInfo?.level ?: 0, selected)
                        speedSvipPop?.dismiss()
                    }

                    override fun onCancel() {
                        VipActivity.start(requireContext(), "底部弹窗-VIP")
                        speedSvipPop?.dismiss()
                    }
                })
            requireContext().popupBuilder().asCustom(speedSvipPop).show()

        }
    }
    /**
     * At most one SignPop is on screen; each call after the previous one has closed builds a new
     * instance.
     */
    private fun showSignPopup() {
        if (signPop?.isShow == true)
            return
        signPop = SignPop(requireContext())
        requireContext().popupBuilder()
            .asCustom(signPop)
            .show()
    }

    /**
     * Same pattern as showSvipPopup for the VIP plan, with a default price of "0.1元/天". A
     * selection stores selectedLevel and source before buyVip. Cancel opens VipActivity with a
     * source tagged by orderId, for example "中部弹窗VIP-SVIP_BANNER" after a banner click.
     */
    private fun showVipPopup() {
        if (vipDownPop?.isShow == true)
            return
        viewModel?.saveStatistics(
            "CloudFragment", "中部弹窗VIP",
            "展示"
            ,""
        )
        vipDownPop = VipDownPop(
            requireContext(),
            vipInfo?.c_text ?: "0.1元/天",
            object : VipDownPop.PayTypeListener {
                override fun onSelect(selected: Int) {
                    selectedLevel = selected
                    source = "中部弹窗VIP"
                    viewModel?.buyVip(vipInfo?.level ?: 0, selected)
                    vipDownPop?.dismiss()
                }

                override fun onCancel() {
                    VipActivity.start(requireContext(), "中部弹窗VIP-$orderId")
                    vipDownPop?.dismiss()
                }
            })
        requireContext().popupBuilder()
            .asCustom(vipDownPop)
            .show()
    }

    companion object
}
