/*
 * Runs a home screen that lists ranked resources, shows the latest transfer entry and handles
 * buying VIP, and turns a chosen resource into a queued background download. initView starts the
 * rank request and observes the view model's LiveData. A purchase result goes to TaskLauncher,
 * whose success callback asks the view model for the order, and the order observer then refreshes
 * user state and upgrades existing downloads. Tapping a resource opens pop-ups that either
 * download it at once or, for non-VIP users, open the speed pop-up that starts a purchase.
 * startDownload stores a task row on the IO dispatcher, enqueues one unique WorkManager job per
 * resource id and switches to tab 1, while onResume reads a stored resource id after a short delay
 * to pick which downlink request to send.
 */
package com.lb.ykzyonline.fragment

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.popupBuilder
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.data.displaySize
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.databinding.FragmentHomeBinding
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.util.ClipboardUtils
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import app.config2.TaskLauncher
import app.config2.UserSession
import unnamed.PayOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class HomeFragment : BaseMVVMFragment<MainViewModel, FragmentHomeBinding>() {

    /**
     * Replaced on every updateRankList call, and set to null when that call receives a null list.
     */
    private var rankAdapter: RankAdapter? = null
    /**
     * Kept so that a second tap on the download button while the pop-up is still showing does not
     * stack another one.
     */
    private var selectPop: SelectPop? = null
    /**
     * Kept for the same reason as selectPop: showSpeedSvipPop returns early while this pop-up is
     * showing.
     */
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * First entry of the view model's VIP list; null until that list arrives, in which case the
     * speed pop-up falls back to a default label and buyVip receives level 0.
     */
    private var vipInfo: VipInfoBean? = null
    /**
     * Set when a resource is chosen in the select pop-up; every payment statistics label and the
     * VipActivity opened after a cancelled payment read it.
     */
    private var resourceName = ""
    private val resourceIdPattern = Regex("resource_id=([a-f0-9]{32})", RegexOption.IGNORE_CASE)
    /**
     * Inflates through the fragment's own layoutInflater and does not pass container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.tvOpen.setOnClickListener {
            // The tap only acts while the label still reads the not-yet-authorized text; once
            // requestInstallPermission switches it to the enabled text, further taps do nothing.
            if (binding.tvOpen.text == "去授权") {
                requestInstallPermission()
            }
        }
        binding.clTransfer.setOnClickListener {
            TransferActivity.start(requireContext())
        }
        binding.lineType.setOnClickListener {
            requestStoragePermission()
        }
    }

    override fun initView() {
        // Requests page 1 with 20 items; a null result leaves the list without an adapter.
        launchFlow(requestCall = {
            ApiFactory.api.getRankList(1, 20)
        }, successBlock = {
             if (it != null){
                 updateRankList(it)
             }
        })

        viewModel?.loadTransfer()
        viewModel?.transferList?.observe(this) {
            // Only the first transfer entry is shown; an empty list hides the card, while a null
            // value leaves its visibility unchanged.
            if (it != null){
                if (it.isNotEmpty()){
                    binding.clTransfer.visibility = View.VISIBLE
                    bindHistoryItem(it[0])
                }else{
                    binding.clTransfer.visibility = View.GONE
                }
            }
        }
        viewModel?.loadVipList()
        viewModel?.vipList?.observe(this) {
            if (it != null){
                vipInfo = it.firstOrNull()
            }
        }

        viewModel?.buyVipResult?.observe(this) {
            if (it != null){
                // speedLevel comes from the speed pop-up: level 2 goes through download and any
                // other level through upload. Both paths call findOrder on success and reopen
                // VipActivity on cancel, and failed does nothing.
                if(speedLevel == 2){
                    TaskLauncher.getInstance()
                        .withActivity(requireActivity())
                        .download(it, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(status: Int, data: PayOrder) {
                                viewModel?.findOrder(it.orderNo)
                            }
                            override fun failed(message: String) {
                            }
                            override fun cancel() {
                                VipActivity.start(requireContext(), resourceName)
                                viewModel?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP-$resourceName", "")
                                showLongToast("支付取消")
                            }
                        })
                }else{
                    TaskLauncher.getInstance()
                        .withActivity(requireActivity())
                        .upload(it, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(status: Int, data: PayOrder) {
                                viewModel?.findOrder(it.orderNo)
                            }
                            override fun failed(message: String) {
                            }
                            override fun cancel() {
                                VipActivity.start(requireContext(), resourceName)
                                viewModel?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP-$resourceName", "")
                                showLongToast("支付取消")
                            }
                        })
                }
            }
        }

        viewModel?.orderInfo?.observe(this) {
            // A non-null order counts as a successful payment; null is reported as a failure and
            // only logged and toasted.
            if (it != null){
                showLongToast("支付成功")
                viewModel?.loadUserInfo()
                UserSession.getInstance().refreshVipState()
                viewModel?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP-$resourceName", "")
                // Runs in lifecycleScope, so the upgrade is tied to this fragment's lifecycle.
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
            }else{
                showLongToast("支付失败")
                viewModel?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP-$resourceName", "")
            }
        }
    }

    private fun updateRankList(historyList: List<HistoryBean>?) {
        // The layout manager and adapter are both replaced on every call, so repeated calls do not
        // add items on top of earlier ones.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rankAdapter = if (historyList != null) RankAdapter(historyList.toMutableList(), object : RankAdapter.OnItemClickListener {
            override fun onRankClick(id: Int, position: Int) {
                // The DownPop actions map as follows: share starts a download and logs statistics,
                // rename copies share_url to the clipboard, and retry switches to tab 1; open and
                // delete do nothing.
                requireContext().popupBuilder().asCustom(DownPop(requireContext(), false, historyList[position], object : DownPop.ActionListener{
                    override fun onOpen(id: Int) {
                    }

                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun onShare(id: Int) {
                        // position indexes historyList, the list this adapter was built from, so
                        // it refers to the item that was tapped.
                        downloadOrInstall(historyList[position])
                        viewModel?.saveStatistics("HomeFragment", "首页资源下载", "下载-${historyList[position].name}", "")
                    }

                    override fun onDelete(id: Int) {
                    }

                    override fun onRename(id: Int) {
                        ClipboardUtils.copyText(requireContext(), historyList[position].share_url, "已复制成功")
                    }

                    override fun onRetry(id: Int) {
                        navigateToTab(1)
                    }
                })).show()
            }
        }) else null
        binding.recyclerView.adapter = rankAdapter
        rankAdapter?.notifyDataSetChanged()
    }

    private fun requestInstallPermission() {
        // If the permission is already granted, only the label and background change; otherwise an
        // explanatory pop-up is shown next to the system request and closed on every outcome.
        if (PermissionUtils.isGranted(requireContext(), PermissionUtils.REQUEST_INSTALL_PACKAGES)) {
            binding.tvOpen.text = "已开启"
            binding.tvOpen.setBackgroundResource(com.zj.tiankong.R.drawable.shape_ffba92_44)
        } else {
            val dialog = XPopup.Builder(requireContext()).asCustom(
                NotificationMsgPopup(requireContext(),
                    arrayListOf(PermissionDesEnum.ITEM20))).show()
            PermissionUtils.request(
                requireContext(),
                PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
                object : PermissionCallback {
                    override fun onDeniedPermanently(permissions: List<String>) {
                        showLongToast("请在设置-应用管理-金牛权限-应用内安装其他应用-允许（开启权限）")
                        // The isShow check avoids dismissing a pop-up the user already closed.
                        if (dialog.isShow) {
                            dialog.dismiss()
                        }
                    }

                    override fun onDenied() {
                        showLongToast("请在设置-应用管理-金牛权限-应用内安装其他应用-允许（开启权限）")
                        if (dialog.isShow) {
                            dialog.dismiss()
                        }
                    }

                    override fun onGranted() {
                        binding.tvOpen.text = "已开启"
                        binding.tvOpen.setBackgroundResource(com.zj.tiankong.R.drawable.shape_ffba92_44)
                        if (dialog.isShow) {
                            dialog.dismiss()
                        }
                    }
                })
        }
    }

    private fun requestStoragePermission() {
        // When the permission is missing, an explanatory pop-up lists three permission
        // descriptions and is closed on grant or denial.
        if (PermissionUtils.isGranted(requireContext(), PermissionUtils.GROUP_INSTALL_PACKAGES)) {
            onPermissionReady()
        } else {
            val dialog = XPopup.Builder(requireContext()).asCustom(
                NotificationMsgPopup(requireContext(),
                    arrayListOf(PermissionDesEnum.ITEM1,PermissionDesEnum.ITEM2,PermissionDesEnum.ITEM4))).show()
            PermissionUtils.request(
                requireContext(),
                PermissionUtils.GROUP_INSTALL_PACKAGES.toList(),
                object : PermissionCallback {
                    override fun onGranted() {
                        onPermissionReady()
                        dialog.dismiss()
                    }

                    override fun onDenied() {
                        dialog.dismiss()
                    }
                })
        }
    }

    private fun onPermissionReady() {
    }

    private fun bindHistoryItem(bean: HistoryBean) {
        // A null name shows as empty text; the download button opens the select pop-up for this
        // same bean.
        binding.tvName.text = bean.name ?: ""
        GlideUtil.load(requireActivity(), bean.logo, binding.ivIcon)
        binding.tvSize.text = bean.displaySize
        binding.tvTime.text = bean.create_time
        binding.tvDown.setOnClickListener { showSelectPop(bean) }
    }

    private fun showSelectPop(bean: HistoryBean) {
        // Returns early while the previous pop-up is still visible; otherwise a new SelectPop
        // replaces the stored one.
        if (selectPop?.isShow() == true) return
        selectPop = SelectPop(requireContext(), bean, object : SelectPop.SelectCallback {
            override fun onSelect(history: HistoryBean) {
                // resourceName is recorded before the VIP check so that any purchase started from
                // here carries this resource's name into later statistics.
                resourceName = bean.name ?: ""
                // VIP users go straight to downloadOrInstall; everyone else sees the speed pop-up
                // instead.
                if (UserSession.getInstance().isVip()){
                    downloadOrInstall(bean)
                }else{
                    showSpeedSvipPop()
                }
            }

            // This action downloads whatever the VIP status is.
            override fun onShare(history: HistoryBean) {
                downloadOrInstall(bean)
            }
        })
        requireContext().popupBuilder().asCustom(selectPop!!).show()
    }
    /**
     * Starts at 1, so the payment observer takes the upload path until the speed pop-up reports
     * another level.
     */
    private var speedLevel = 1;
    private fun showSpeedSvipPop() {
        if (speedSvipPop?.isShow() == true) return
        viewModel?.saveStatistics("HomeFragment", "底部弹窗VIP", "展现","")
        // If vipInfo is still null, the label falls back to the fixed default text and buyVip
        // receives level 0.
        speedSvipPop = SpeedSvipPop(requireContext(), vipInfo?.c_text ?:"3元/3个月",1 , object : SpeedSvipPop.OnSpeedSelectListener {
            override fun onSpeedSelected(level: Int) {
                // speedLevel must be stored before buyVip, because the buyVipResult observer reads
                // it to choose the payment call.
                speedLevel = level
                viewModel?.buyVip(vipInfo?.level ?: 0, level)
            }
        })
        requireContext().popupBuilder().asCustom(speedSvipPop!!).show()
    }

    private fun downloadOrInstall(bean: HistoryBean) {
       // Without install permission the install pop-up comes first, but every branch of that
       // pop-up still ends in startDownload.
       if (PermissionUtils.isGranted(requireContext(), PermissionUtils.REQUEST_INSTALL_PACKAGES)) {
            startDownload(bean)
       }else{
            showInstallPop(bean)
        }
    }

    private fun showInstallPop(bean: HistoryBean) {
        requireContext().popupBuilder().asCustom(DownInstallPop(requireContext(), object : DownInstallPop.InstallListener{
            // Cancel downloads without asking for permission.
            override fun onCancel() {
                startDownload(bean)
            }
            // The download starts whether the permission is granted, denied or permanently denied;
            // a denial only adds a toast.
            override fun onOpen() {
                val dialog = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(),
                        arrayListOf(PermissionDesEnum.ITEM20))).show()
                PermissionUtils.request(
                    requireContext(),
                    PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            startDownload(bean)
                            if (dialog.isShow) {
                                dialog.dismiss()
                            }
                        }
                        override fun onDeniedPermanently(permissions: List<String>) {
                            startDownload(bean)
                            showLongToast("请在设置中开启安装外部应用权限")
                            if (dialog.isShow) {
                                dialog.dismiss()
                            }
                        }
                        override fun onDenied() {
                            startDownload(bean)
                            showLongToast("请在设置中开启安装外部应用权限")
                            if (dialog.isShow) {
                                dialog.dismiss()
                            }
                        }
                    })
            }
        })).show()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onResume() {
        super.onResume()
        // User info is reloaded on every resume.
        viewModel?.loadUserInfo()
        lifecycleScope.launch {
            // Waits 500 ms before reading the stored resource id.
            delay(500)
            val putId = MMKVUtils.getString("resource_id", null)
            // The stored id is cleared before the request, so it is used only once. For example, a
            // stored "abc" sends a type "3" request with "abc", and the next resume finds it blank
            // and sends the type "2" request.
            if (!putId.isNullOrBlank()){
                MMKVUtils.put("resource_id", "")
                LogUtils.e("id is --->>>$id")
                launchFlow(requestCall = {
                    ApiFactory.api.downlinkDeal(UserSession.getInstance().userId,"3","","","","",putId,"")
                }, successBlock = {
                    if (it != null){
                        // Only a result with a positive id opens DownLinkDealActivity; zero, a
                        // negative id or null does nothing.
                        if (it.id > 0){
                            DownLinkDealActivity.start(requireContext(), it, 1)
                        }
                    }
                })
            }else{
                LogUtils.e("id is null")
                loadDownLinkInfo()
            }
        }
    }

    /**
     * Same request shape as the one in onResume, but with type "2" and no resource id.
     */
    private fun loadDownLinkInfo(){
        launchFlow(requestCall = {
            ApiFactory.api.downlinkDeal(UserSession.getInstance().userId, "2", "", "", "", "", "", "")
        }, successBlock = {
            if (it != null){
                if (it.id > 0){
                    DownLinkDealActivity.start(requireContext(), it, 1)
                }
            }
        })
    }

    private fun navigateToTab(index: Int) {
        (requireActivity() as MainActivity).selectTab(index)
    }

    private fun startDownload(bean: HistoryBean) {
        // If the host is not a MainActivity, isVip is false and the normal address is used.
        val activity = getActivity() as? MainActivity
        val isVip = activity?.isVip() ?: false
        val url = if (isVip) bean.vip_address else bean.address
        // File(...).name keeps only the last path segment, so a name of "a/b" gives "b"; a null
        // name becomes the text "null" through the string template.
        val fileName = File("${bean.name}").name

        // The extension follows the URL case-insensitively: ".../X.APK" saves as fileName.apk, and
        // anything else saves as fileName.zip.
        val file = if (url.lowercase().endsWith(".apk")) {
            requireContext().getExternalFilesDir("Download")?.resolve("$fileName.apk")
        } else {
            requireContext().getExternalFilesDir("Download")?.resolve("$fileName.zip")
        }

        // 插入数据库
        val task = file?.let {
            // The row starts at progress 5 and records both addresses, so urlVip and urlNormal
            // stay available after url is chosen from the VIP flag.
            com.lb.ykzyonline.down.DownloadTask(
                id = bean.id,
                name = bean.name,
                type = bean.type,
                url = if (isVip) bean.vip_address else bean.address,
                urlVip = bean.vip_address,
                urlNormal = bean.address,
                localPath = it.absolutePath,
                progress = 5,
                logo = bean.logo,
                startTime = System.currentTimeMillis(),
                payDialogShown = false,
                isVip = isVip
            )
        }
        if (task != null) {
            // The database insert runs on Dispatchers.IO, off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.instance.db.getTaskDao().insert(task)
                MyApplication.instance.db.getTaskDao().getAllSync()
            }
        }
        // The input data carries the id, the chosen url, the name, the type, the local path and
        // the logo.
        val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(workDataOf("id" to bean.id, "url" to url, "name" to bean.name, "type" to bean.type, "local" to file?.absolutePath,  "logo" to bean.logo))
                .addTag("download")
            .build()
        // The unique name is per resource, e.g. id 42 gives "download_42"; REPLACE means a
        // repeated tap on the same resource replaces its existing work, while other resources'
        // jobs are left untouched.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork("download_${bean.id}", ExistingWorkPolicy.REPLACE, workRequest)
        showLongToast("已加入下载队列")
        // Switches to tab 1 right after queueing, the same tab the rank pop-up's retry action
        // opens.
        navigateToTab(1)
    }
}
