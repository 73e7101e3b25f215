/*
 * Runs the cloud tab screen: a live download task list, a switch between the download history list
 * and the uploaded files list, VIP and SVIP purchase popups, daily sign-in, and opening,
 * installing or queueing downloaded files. ViewModel LiveData flows into the observers in
 * initView, which toggle the three list views and rebuild the history and upload adapters. A
 * purchase starts in a popup that sets source and payType and calls buyVip; buyVipResult then
 * hands the order to TaskLauncher, and orderInfo reports success or failure. File actions first
 * pass a storage-permission gate chosen by SDK level. listMode is shared by the tab clicks and
 * onResume, and the public call* methods let other classes reach the private popups and file
 * actions.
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
import feature.AppFeatureFlags
import java.io.File
import java.util.Locale

/**
 * The base class supplies binding and a nullable viewModel, which is why every ViewModel call here
 * goes through ?. and is skipped when it is null. initView registers the observers and initData
 * registers the click listeners.
 */
class CloudFragment : BaseMVVMFragment<MainViewModel, FragmentCloudBinding>() {

    /**
     * Both adapters are replaced, not updated, each time their list arrives. They stay null until
     * the first non-empty list.
     */
    private var rankAdapter: RankAdapter? = null
    private var upLoadAdapter: UpLoadAdapter? = null
    /**
     * The popup fields are kept so that each show method can check isShow and return early instead
     * of stacking a second copy of the same popup.
     */
    private var vipDownPop: VipDownPop? = null
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * Filled from vipList: entry 0 becomes vipInfo and entry 1 becomes svipInfo. onSvipBannerClick
     * copies svipInfo into vipInfo, so after a banner tap both fields point at the SVIP plan.
     */
    var svipInfo: VipInfoBean? = null
    var vipInfo: VipInfoBean? = null
    private var wifiPop: WifiPop? = null
    /**
     * Cancelled when the login state turns true and in onDestroy.
     */
    private var refreshJob: Job? = null
    /**
     * Set true when the login state turns true, and false after a failed order or in onDestroy.
     */
    private var payDone = false
    private var svipBuyPop: SVipBuyPop? = null
    private var signPop: SignPop? = null

    /** 1: download history list, 2: uploaded files list. */
    var listMode = 1
    /**
     * Passed to loadHistory by onTabOneClick. Nothing in this class changes page or pageSize, so
     * from here the history tab asks for page 1 of 20 entries.
     */
    var page = 1
    var pageSize = 20
    /**
     * Label sent with the payment-success and payment-failure statistics as "来源-<source>". Each
     * popup and notifyTrialEnd overwrite it before a purchase.
     */
    var source = ""
    var productName = ""
    /**
     * Selected pay option from the last popup. The buyVipResult observer routes 2 to
     * TaskLauncher.download and every other value to TaskLauncher.upload.
     */
    var payType = 1
    /**
     * Sent as the detail of the payment statistics and appended to the VipActivity source in
     * showVipPopup. notifyTrialEnd sets it to the task name and onSvipBannerClick sets it to
     * "SVIP_BANNER".
     */
    private var orderId = ""
    /**
     * Set true as soon as a buy result starts the TaskLauncher flow. setTaskRunning lets other
     * classes change it.
     */
    private var taskRunning = false

    /** SVIP banner closed by the user; the download list keeps it hidden then. */
    var isBannerClosed = false

    // 弹窗冷却
    var canShowVip = true
    var canShowSvip = true
    var lastTime = 0L
    /**
     * Only cancelled here, in onDestroy.
     */
    var task2Job: Job? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCloudBinding {
        // Inflates with the fragment's own layoutInflater and no parent container; the inflater
        // and container arguments are not used.
        return FragmentCloudBinding.inflate(layoutInflater)
    }

    /**
     * The modInfo, vipList and orderInfo observers use the fragment as owner, so they outlive a
     * destroyed view. The other observers use viewLifecycleOwner.
     */
    @RequiresApi(24)
    override fun initView() {
        GlideUtil.loadGif(
            this@CloudFragment.requireActivity(),
            R.drawable.gif_cloud,
            binding.ivGif,
            -1
        )
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        // taskAdapter is a property initialiser, so it already exists when initView attaches it
        // here.
        binding.recycler.adapter = taskAdapter
        // Each non-null modInfo opens DownLinkDealActivity, passing 0 as its last argument; a null
        // value is ignored.
        viewModel?.modInfo?.observe(this) { modInfo ->
            if (modInfo != null)
                DownLinkDealActivity.start(requireContext(), modInfo, 0)
        }
        // The history and upload observers use the view lifecycle as owner, so they end with this
        // fragment's view.
        viewModel?.historyEvent?.observe(viewLifecycleOwner) { rankList ->
            if (rankList.isNotEmpty()) {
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
        // loadVipList is called just above, before this observer is registered; LiveData still
        // delivers the latest value to a new observer, so the plans arrive either way.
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
        // A non-null result marks a task as running and hands the order to TaskLauncher with a
        // callback that holds this fragment and the result. A null result does nothing.
        viewModel?.buyVipResult?.observe(viewLifecycleOwner) {
            if (it != null) {
                taskRunning = true
                if (payType == 2) {
                    TaskLauncher.getInstance()
                        .withActivity(requireActivity())
                        .download(it, VipPaymentCallback(this, it))
                } else {
                    TaskLauncher.getInstance()
                        .withActivity(requireActivity())
                        .upload(it, VipPaymentRetryCallback(this, it))
                }
            }
        }
        // A non-null value is a paid order: it shows a toast, upgrades downloads, reloads and
        // refreshes the user, closes an open SVIP popup and logs success. A null value clears
        // payDone and logs failure. Both statistics use the current source and orderId.
        viewModel?.orderInfo?.observe(this) {
            if (it != null) {
                showLongToast("支付成功")
                // Launched on the fragment's lifecycleScope, not the view's, so it runs for as
                // long as the fragment lives.
                lifecycleScope.launch {
                    upgradeVipDownloads()
                }
                viewModel?.loadUserInfo()

                // The popup dismiss is posted through ThreadUtils.runOnUiThread so that it happens
                // on the main thread.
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
                // A buyer who is not marked as logged in the SPF_IS_LOGIN MMKV flag is sent to
                // LoginActivity after paying.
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

        viewLifecycleOwner.lifecycleScope.launch {
            // The task list follows the Room table while the view is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeDownloads()
            }
        }
        // Only a true value acts, stopping refreshJob and setting payDone; false and null are
        // ignored.
        UserSession.getInstance().loginState.observe(viewLifecycleOwner) {
            if (it == true) {
                refreshJob?.cancel()
                payDone = true
            }
        }
    }

    /**
     * Wires the sign icon, the SVIP badge, the banner, its close button and the two list tabs.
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
        // Hides the banner at once and records the choice in isBannerClosed, which the
        // download-list code reads.
        binding.gifClose.setOnClickListener {
            isBannerClosed = true
            binding.clGif.visibility = View.GONE
        }
        binding.hisText.setOnClickListener {
            onTabOneClick(it)
        }
        binding.upText.setOnClickListener {
            onTabTwoClick(it)
        }
    }

    /**
     * Stops both jobs when the fragment itself is destroyed, not when only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshJob?.cancel()
        task2Job?.cancel()
        payDone = false
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onResume() {
        super.onResume()
        // Restores the tab styling for the current listMode and reloads that list each time the
        // fragment resumes, because a tab chosen earlier is kept in listMode across pauses.
        if (listMode == 1) {
            binding.hisText.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            binding.hisText.setTextColor(Color.parseColor("#167FFF"))
            binding.upText.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            binding.upText.setTextColor(Color.parseColor("#41475E"))
            reloadHistoryIfListMode()
            binding.upRecycler.visibility = View.GONE
            binding.hisRecycler.visibility = View.VISIBLE
            binding.clHisNull.visibility = View.GONE
        }  else {
            binding.upText.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            binding.upText.setTextColor(Color.parseColor("#167FFF"))
            binding.hisText.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            binding.hisText.setTextColor(Color.parseColor("#41475E"))
            viewModel?.loadFiles()
            // The upload list is shown before its data arrives; the backFileEvent observer later
            // switches to the empty view if the list comes back empty.
            binding.upRecycler.visibility = View.VISIBLE
            binding.hisRecycler.visibility = View.GONE
            binding.clHisNull.visibility = View.GONE
        }
        // The SVIP prompts follow the download list (observeDownloads).
        val prefs = DownloadPrefs
        // Reports the stored byte count to the ViewModel only when it is greater than zero.
        if (prefs.currencyBytes > 0) {
            viewModel?.saveTraffic(prefs.currencyBytes)
        }
        // The sign icon is shown for every sign_today value other than 1, including when the
        // profile has never recorded a sign-in.
        if (UserSession.getInstance().profile.sign_today != 1) binding.ivSign.visibility =
            View.VISIBLE else binding.ivSign.visibility = View.GONE
    }
    /**
     * Pause runs togglePauseTask on the fragment's lifecycleScope with this fragment passed in.
     * Delete goes through a confirmation popup first. The click handler is onTaskClicked.
     */
    val taskAdapter = TaskTwoAdapter(
        onPause = { task, _ -> lifecycleScope.launch { togglePauseTask(task, this@CloudFragment) } },
        onClicked = { task, pos -> onTaskClicked(task, pos) },
        onDelete = { task, pos -> showDeleteConfirm(task, pos) }
    )

    private fun onTaskClicked(task: DownloadTask, pos: Int) {

    }
    // 删除任务
    private fun deleteTask(task: DownloadTask, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching { cancelDownloadTask(task) }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Records the task name as orderId and the trial-end source before showing a popup, so the
     * later purchase statistics point at this task.
     */
    fun notifyTrialEnd(task: DownloadTask) {
        orderId = task.name
        source = "试用结束弹窗"
        // The SVIP popup is shown only for channel "6031"; every other channel gets the VIP popup.
        if (ChannelUtils.getChannel() == "6031") {
            showSvipPopup()
        } else {
            showVipPopup()
        }
    }


    /**
     * onCancel does nothing; only onConfirm calls deleteTask.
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
     * The two branches cover every SDK level: R is 30 and Q is 29. For example, SDK 33 checks
     * GROUP_ALL_PACKAGES and SDK 28 checks GROUP_INSTALL_PACKAGES. If the permissions are already
     * held, the download goes ahead with no popup.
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
                // The explanation popup is shown while the system request is pending, and each
                // callback closes it. A denial also opens the app settings screen.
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
                            MainActivity.openAppSettings(requireContext())
                            popup.dismiss()
                        }
                    })
            }


            // On older SDKs the explanation lists three items instead of one, matching the wider
            // permission group requested.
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
                            MainActivity.openAppSettings(requireContext())
                            popup.dismiss()
                        }
                    })
            }
        }
    }

    /**
     * Storage access is settled first. If the install-packages permission is missing,
     * requestInstallAndDownload asks for it; otherwise the download is queued at once.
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
     * A null list leaves upLoadAdapter null, which clears the recycler. The adapter gets a mutable
     * copy, while the click listener keeps the list as it arrived.
     */
    private fun initUploadRecycler(upLoadList: List<UpLoadInfoBean>?) {
        binding.upRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        upLoadAdapter = upLoadList?.let {
            UpLoadAdapter(it.toMutableList(), UploadItemClickListener(it, this))
        }
        binding.upRecycler.adapter = upLoadAdapter
        upLoadAdapter?.notifyDataSetChanged()
    }


    /**
     * Same pattern as initUploadRecycler: a fresh adapter over a mutable copy, or null for a null
     * list.
     */
    private fun initRankRecycler(historyList: List<HistoryBean>?) {
        binding.hisRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rankAdapter = historyList?.let {
            RankAdapter(it.toMutableList(), object : RankAdapter.OnItemClickListener {
                override fun onRankClick(rankId: Int, position: Int) {
                    // The position is used to index the list passed in, not the adapter's copy.
                    // HistoryOptionListener gets that list and the index to act on the chosen
                    // entry.
                    requireContext().popupBuilder().asCustom(
                        DownPop(
                            requireContext(),
                            true,
                            historyList[position],
                            HistoryOptionListener(this@CloudFragment, historyList, position)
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
        // Returns without any message when the app may not request package installs.
        if (!context.packageManager.canRequestPackageInstalls()) {

            return
        }
        // The authority is "<packageName>.provider", so a FileProvider with that authority must
        // cover this file's folder, or getUriForFile throws.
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
        // A failure to start the installer becomes a short toast instead of an exception.
        runCatching { context.startActivity(intent) }
            .onFailure {
                Toast.makeText(getContext(), "无法启动安装", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Files live in Download/JinNiu under the given name. For example, "a.pdf" resolves to
     * Download/JinNiu/a.pdf.
     */
    private fun openDownloadedFile(context: Context, fileName: String) {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            , "JinNiu"
        )
        val realFile = File(file, fileName)
        // A missing file stops here with the "re-download" toast.
        if (!realFile.exists()) {
            Toast.makeText(context, "当前文件不存在，请重新下载", Toast.LENGTH_SHORT).show()
            return
        }

        val extension = realFile.extension.lowercase()
        // APKs are installed, not viewed. The extension was already lowercased above, so "APK"
        // matches too.
        if (extension.equals("apk", ignoreCase = true)) {
            // An APK the package manager cannot parse gets the same "file does not exist" toast as
            // a missing file.
            if (canInstallApk(realFile, context)) {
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
                                MainActivity.openAppSettings(requireContext())
                                showLongToast("请在设置中开启安装外部应用权限")
                                if (popup.isShow) popup.dismiss()
                            }

                            override fun onDenied() {
                                showLongToast("请在设置中开启安装外部应用权限")
                                MainActivity.openAppSettings(requireContext())
                                if (popup.isShow) popup.dismiss()
                            }
                        })
                }
            } else {
                Toast.makeText(context, "当前文件不存在，请重新下载", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Only these eight extensions get a viewer MIME type; any other extension maps to null
            // and skips straight to the folder fallback.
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
                // The intent is launched only if some app resolves it. For example, "a.pdf" on a
                // device with no PDF viewer falls through to opening the JinNiu folder.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                    return
                }
            }

            // The JinNiu folder has the document id "primary:Download/JinNiu"
            // in the external storage provider.
            val downloadDocumentId = "primary:${Environment.DIRECTORY_DOWNLOADS}/JinNiu"
            // Builds a document URI in the external storage provider so that a file manager can
            // open the folder when no viewer exists.
            val folderUri = DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents",
                downloadDocumentId
            )

            val openFolderIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(folderUri, "vnd.android.document/directory")
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK
            }

            runCatching { context.startActivity(openFolderIntent) }
                .onFailure {
                    Toast.makeText(context, "无法打开文件", Toast.LENGTH_SHORT).show()
                }
        }
    }


    /**
     * Same SDK split and permissions as ensureStoragePermission, but ends in openDownloadedFile.
     * folderName is passed on as the file name inside Download/JinNiu.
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
                            MainActivity.openAppSettings(requireContext())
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
                            MainActivity.openAppSettings(requireContext())
                            popup.dismiss()
                        }
                    })
            }
        }
    }

    /**
     * The download is queued in every callback; granting only decides whether the settings toast
     * is shown. Each callback closes the explanation popup if it is still showing.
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
     * The price text falls back to "0.3元/天" and the level to 0 when svipInfo has not loaded yet.
     */
    private fun showSvipPopup() {
        if (svipBuyPop?.isShow == true)
            return
        viewModel?.saveStatistics(
            "CloudFragment", "SVIP弹窗",
            "主动-展示"
            ,""
        )
        // Choosing a pay option records the source and payType, then calls buyVip; the result
        // returns through the buyVipResult observer. Cancelling opens VipActivity instead of just
        // closing.
        svipBuyPop = SVipBuyPop(
            requireContext(), svipInfo?.c_text ?: "0.3元/天",
            object : SVipBuyPop.BuyListener {
                override fun onSelect(selected: Int) {
                    source = "SVIP弹窗-主动"
                    payType = selected
                    viewModel?.buyVip(svipInfo?.level ?: 0, selected)
                    svipBuyPop?.dismiss()
                }

                override fun onCancel() {
                    VipActivity.start(requireContext(), "SVIP弹窗-主动")
                    svipBuyPop?.dismiss()
                }
            })
        // Touching outside does not dismiss this popup, so only its two buttons close it.
        requireContext().popupBuilder().dismissOnTouchOutside(false)
            .asCustom(svipBuyPop)
            .show()
    }

    /**
     * Stores the user's choice in MMKV under SPF_IS_NO_WIFI_DOWN as the string "1" on confirm and
     * "0" on cancel.
     */
    fun showWifiPop() {
        if (wifiPop?.isShow == true) {
            return
        }
        wifiPop = WifiPop(requireContext(), object : WifiPop.WifiPopListener {
            override fun onConfirm() {
                MMKV.defaultMMKV().encode("SPF_IS_NO_WIFI_DOWN", "1")
            }

            override fun onCancel() {
                MMKV.defaultMMKV().encode("SPF_IS_NO_WIFI_DOWN", "0")
            }

        })
        requireContext().popupBuilder().asCustom(wifiPop).show()
    }

    /**
     * Builds a DownloadTask for a history entry and hands it to startSerialDownload on
     * Dispatchers.IO, after logging a download statistic.
     */
    private fun enqueueDownload(historyBean: HistoryBean) {
        viewModel?.saveStatistics(
            "CloudFragment", "历史记录下载",
            "下载"
            , historyBean.name.toString()
        )
        // VIP status comes from the hosting MainActivity. Any other host, or no host, counts as
        // non-VIP.
        val isVip = (activity as? MainActivity)?.isVip() == true
        // The first match wins: an .apk URL, then a non-blank ext, then a folder entry, then the
        // bare name. For example, name "x" with ext "pdf" gives x.pdf, and name "x" with a blank
        // ext and is_folder 1 gives x inside the folder for "x".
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
            // All three URL fields take vip_address, and progress starts at 5. A null file means
            // no task is built.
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
                    isVip = isVip
                )
            }
            task?.let {
                // Failures inside startSerialDownload are printed and swallowed on the IO thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    // The row is queued and the hub starts it (serial mode).
                    runCatching { startSerialDownload(it) }.onFailure { e -> e.printStackTrace() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The queued toast is shown whether or not a task was built or launched.
        showLongToast("已加入下载队列")
    }
    /**
     * Returns true only when the archive parses into PackageInfo; any exception counts as false.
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
     * The customer-service page opens in WebViewActivity only when WeChat is installed; otherwise
     * a toast asks the user to install it.
     */
    private fun onServiceClick(v: View) {
        if (AppFeatureFlags.isWeChatInstalled()) {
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
     * Copies svipInfo into vipInfo so that the speed popup shows the SVIP price. If svipInfo is
     * still null, vipInfo becomes null and the popup falls back to "5元/3个月".
     */
    private fun onSvipBannerClick(v: View) {
        orderId = "SVIP_BANNER"
        vipInfo = svipInfo
        showSpeedSvipPopup()
    }

    /**
     * Switches to the history tab, sets listMode for onResume and requests history page 1 of 20
     * with the default fields. The history observer later picks between the list and the empty
     * view.
     */
    private fun onTabOneClick(v: View) {
        listMode = 1
        binding.hisText.setBackgroundResource(R.drawable.shape_e8f3ff_8)
        binding.hisText.setTextColor(Color.parseColor("#167FFF"))
        binding.upText.setBackgroundResource(R.drawable.shape_f7f8fa_8)
        binding.upText.setTextColor(Color.parseColor("#41475E"))
        viewModel?.loadHistory(page, pageSize)
        binding.upRecycler.visibility = View.GONE
        binding.hisRecycler.visibility = View.VISIBLE
        binding.clHisNull.visibility = View.GONE
    }



    /**
     * Switches to the uploads tab and loads the file list. backFileEvent decides between the list
     * and the empty view.
     */
    private fun onTabTwoClick(v: View) {
        listMode = 2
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
     * A logged-out user goes to LoginActivity. A logged-in user who has not signed today sends the
     * sign-in request through launchFlow, and afterSignInCallback handles the result.
     */
    private fun onSignClick(v: View) {
        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            if (UserSession.getInstance().profile.sign_today != 1) {
                launchFlow(
                    requestCall = { signInRequest() },
                    successBlock = afterSignInCallback()
                )
            } else {
                showLongToast("当日已签到")
            }
        } else {
            LoginActivity.start(requireContext())
        }
    }

    /**
     * The isShow check runs at call time, while creating and showing the popup is posted to the
     * root view and runs later on the main thread.
     */
    private fun showSpeedSvipPopup() {
        if (speedSvipPop?.isShow == true) return
        binding.root.post {
            viewModel?.saveStatistics(
                "CloudFragment", "底部弹窗VIP",
                "展现"
                ,""
            )
            // The price text comes from vipInfo, defaulting to "5元/3个月". SpeedSvipListener gets
            // this fragment to act on the user's choice.
            speedSvipPop = SpeedSvipPop(
                requireContext(),
                vipInfo?.c_text ?: "5元/3个月",
                2,
                SpeedSvipListener(this@CloudFragment))
            requireContext().popupBuilder().asCustom(speedSvipPop).show()

        }
    }
    /**
     * Shows the sign-in popup unless one is already visible.
     */
    private fun showSignPopup() {
        if (signPop?.isShow == true)
            return
        signPop = SignPop(requireContext())
        requireContext().popupBuilder()
            .asCustom(signPop)
            .show()
    }

    private fun showVipPopup() {
        if (vipDownPop?.isShow == true)
            return
        // Prefers the first plan in the live vipList and falls back to vipInfo, which may hold the
        // SVIP plan after a banner tap. The listener keeps this captured plan.
        val vipPlan = viewModel?.vipList?.value?.getOrNull(0) ?: vipInfo
        viewModel?.saveStatistics(
            "CloudFragment", "中部弹窗VIP",
            "展示"
            ,""
        )
        vipDownPop = VipDownPop(
            requireContext(),
            vipPlan?.c_text ?: "0.1元/天",
            object : VipDownPop.PayTypeListener {
                // As in the SVIP popup, a choice records payType and source and calls buyVip with
                // the plan's level, or 0 when no plan has loaded.
                override fun onPayTypeSelected(selected: Int) {
                    payType = selected
                    source = "中部弹窗VIP"
                    viewModel?.buyVip(vipPlan?.level ?: 0, selected)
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

    /**
     * These public wrappers give other classes, such as the listeners built with this fragment,
     * access to the private popups and file actions.
     */
    fun setTaskRunning(running: Boolean) {
        taskRunning = running
    }

    fun callShowSignPop() = showSignPopup()

    fun callShowVipDownPop() = showVipPopup()

    fun callShowSvipBuyPop() = showSvipPopup()

    fun callCheckStoragePermission(historyBean: HistoryBean) = ensureStoragePermission(historyBean)

    /** Opens the file under the name DownLinkDealActivity saved it as: name.apk, name.ext, or the bare name (no ext, or an archive unpacked into a folder of its name). */
    fun callOpenHistoryFile(historyBean: HistoryBean) =
        checkPermissionAndOpen(requireContext(), historyBean.name + when {
            // The checks run in order, so an .apk URL wins over any ext. For example, name "a"
            // gives "a.apk" for an .apk URL, "a" for ext "zip", and "a.pdf" for ext "pdf".
            historyBean.vip_address.lowercase(Locale.ROOT).endsWith(".apk") -> ".apk"
            // A blank ext or an archive ext gives the bare name, whatever the case of the ext.
            historyBean.ext.isBlank() || historyBean.ext.lowercase(Locale.ROOT) in listOf("zip", "rar", "7z", "tar", "gz") -> ""
            else -> "." + historyBean.ext
        })

    /**
     * On success the history is reloaded through reloadHistoryIfListMode.
     */
    fun callDeleteHistory(historyBean: HistoryBean) {
        launchFlow(
            requestCall = { deleteHistoryRequest(historyBean) },
            successBlock = { reloadHistoryIfListMode() }
        )
    }

    companion object
}
