/*
 * Hosts the app's main screen: a non-swipeable ViewPager whose pages come from MainTab entries,
 * kept in step with a bottom tab bar through selectTab, which also shows the upload button only on
 * tab 0. initView wires LiveData observers on MainViewModel, so a purchase runs buyVipResult, then
 * TaskLauncher, then findOrder, then orderInfo, which refreshes the session and upgrades downloads
 * to VIP. Picked files come back through onActivityResult and go to viewModel.upload with a type
 * code chosen by the request code. An available update goes through UpdatePop, the
 * install-permission request, ApkDownloader and a FileProvider install intent. EventBus is
 * registered in initView and unregistered in onDestroy; API errors delivered through it trigger a
 * temporary login or a jump to the download tab.
 */
package com.lb.ykzyonline.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.popupBuilder
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.UpDateBean
import com.lb.data.VipInfoBean
import com.lb.provider.error.ApiException
import com.lb.provider.error.ERROR
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.databinding.ActivityMainBinding
import com.lb.ykzyonline.dialog.SVipBuyPop
import com.lb.ykzyonline.dialog.UpdatePop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.down.DownloadEvent
import com.lb.ykzyonline.down.DownloadPrefs
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.ProgressBus
import com.lb.ykzyonline.entity.MainTab
import com.lb.ykzyonline.entity.TabEntity
import com.lb.ykzyonline.util.SystemFilePicker
import com.lb.ykzyonline.util.UriUtil
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import app.config2.TaskLauncher
import unnamed.PayOrder
import app.config2.UserSession
import app.config.ApiEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import kotlin.math.abs

class MainActivity : BaseMVVMActivity<MainViewModel, ActivityMainBinding>() {

    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)


    private var filePicker: SystemFilePicker? = null

    /**
     * Built once in initView and dismissed when an upload succeeds or avatarError fires.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Reused by showUpdateDialog to avoid stacking dialogs, and dismissed by downloadApk when the
     * download ends or the URL is empty.
     */
    private var updatePop: UpdatePop? = null
    private var svipBuyPop: SVipBuyPop? = null
    /**
     * Holds the second entry of the VIP list, set only when the list has at least two items.
     */
    private var vipInfo: VipInfoBean? = null

    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it to
     * decide whether a second press closes the screen.
     */
    private var lastBackPressTime = 0L

    private val fragments = ArrayList<Fragment>()
    private val tabEntities = ArrayList<CustomTabEntity>()

    /**
     * Index of the visible tab. selectTab reads it before overwriting it, to decide whether the
     * page change is animated.
     */
    private var currentTab = 2

    private val pendingFiles = ArrayList<Pair<Uri, String>>()

    /**
     * Runs on the main thread under a SupervisorJob, so one failed child does not cancel the
     * others; onDestroy cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var defaultUploadType: String = "1"

    private var viewMode: Int = 1

    private var firstLaunch = true


    override fun initView() {

        viewModel?.saveStatistics("MainActivity", "打开APP", "", "")

        MMKVUtils.put("NEWUSERINFO", false)

        DownloadPrefs.isPostDialogShown = false

        // The start tab depends on the running package name: tab 1 when it matches the checked
        // name, otherwise tab 2.
        currentTab = if (TextUtils.equals(AppUtils.getAppPackageName(), "com.zj.tiankong")) 1 else 2
        // The tabs exist only after setTabData below, which then selects currentTab.
        if (intent?.getStringExtra("page") == "download") {
            if (TextUtils.equals(AppUtils.getAppPackageName(), "com.zj.tiankong")) {
                currentTab = 1
            } else {
                currentTab = 2
            }
        }
        // The loading popup is created here but not shown; the upload helpers further down show it
        // before calling viewModel.upload.
        loadingPopup = XPopup.Builder(this).hasShadowBg(false).asLoading("正在上传中...")

        filePicker = SystemFilePicker(this)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        tabEntities.clear()
        fragments.clear()
        // Each MainTab entry adds one tab entity and one fragment, in the same order, so a tab
        // index is also a pager page index.
        MainTab.entries.forEach { item ->
            tabEntities.add(
                TabEntity(
                    item.title,
                    item.selectIds,
                    item.unselectIds
                )
            )
            fragments.add(item.fragment)
        }

        // Together with saveState returning null, the pager never restores old fragment state, so
        // after recreation it is rebuilt from the fresh fragments list.
        binding.viewPager.setSaveEnabled(false)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while
        // the others stay STARTED.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]

            /** 不保存 Fragment 状态 */
            override fun saveState(): Parcelable? {
                return null
            }
        }

        binding.viewPager.setNoScroll(true)

        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.bottomBar.setTabData(tabEntities)
        selectTab(currentTab)

        DownloadEvent.ToastData.observe(this) {
            showLongToast(it.second)
        }

        // Every progress event is saved through the view model: the first value of the triple and
        // the third value converted to Int.
        ProgressBus.getLiveData().observe(this) {
            lifecycleScope.launch {
                viewModel?.saveDownloadInfo(it.first, it.third.toInt())
            }
        }

        viewModel?.loadLatestVersion()
        viewModel?.latestVersion?.observe(this) { bean ->
            LogUtils.e(bean.version_code.toString() + "-----" + AppUtils.getAppVersionCode())
            // An update dialog appears only when the server version code is strictly greater, e.g.
            // 12 against installed 11 shows it, while 11 against 11 does not.
            if (bean.version_code > AppUtils.getAppVersionCode()) {
                showUpdateDialog(bean)
            }
        }

        // A non-null result counts as a finished upload: it dismisses the loader, refreshes the
        // view model and opens UploadActivity.
        viewModel?.upLoadInfoList?.observe(this) {
            if (it != null) {
                showLongToast("上传成功")
                loadingPopup?.dismiss()
                viewModel?.refresh()
                UploadActivity.start(this)
            }
        }
        viewModel?.avatarError?.observe(this) {
            loadingPopup?.dismiss()
        }
        viewModel?.loadVipList()
        viewModel?.vipList?.observe(this){

            if(it != null && it.size > 1){
                vipInfo = it[1]
            }
        }

        viewModel?.buyVipResult?.observe(this) {
            val payOrder = it ?: return@observe
            val activity = this

            // viewMode chooses the TaskLauncher call: 2 runs download, any other value runs
            // upload. In both cases a successful payment queries the order by its id, and the
            // answer arrives at the orderInfo observer.
            if (viewMode == 2) {
                TaskLauncher.getInstance().withActivity(activity).download(payOrder,
                    object : TaskLauncher.Callback2<PayOrder> {
                        override fun onSuccess(
                            type: Int,
                            data: PayOrder,
                        ) {
                            viewModel?.findOrder(payOrder.orderId)
                        }

                        // On cancel the VIP screen opens and svipDialogShown is reset so the SVIP
                        // dialog can be offered again.
                        override fun cancel() {

                            VipActivity.start(this@MainActivity, "SVIP弹窗")
                            viewModel?.saveStatistics("MainActivity", "支付取消", "来源-SVIP弹窗", "")
                            DownloadPrefs.svipDialogShown = false
                            showLongToast("支付取消")
                        }

                        override fun failed(message: String) {
                        }

                    })
            } else {
                TaskLauncher.getInstance().withActivity(activity).upload(payOrder,
                    object : TaskLauncher.Callback2<PayOrder> {
                        override fun onSuccess(
                            type: Int,
                            data: PayOrder,
                        ) {
                            viewModel?.findOrder(payOrder.orderId)
                        }

                        override fun cancel() {
                            VipActivity.start(this@MainActivity, "SVIP弹窗")
                            viewModel?.saveStatistics("CloudFragment", "支付取消", "来源-SVIP弹窗", "")
                            showLongToast("支付取消")
                            DownloadPrefs.svipDialogShown = false
                        }

                        override fun failed(message: String) {
                        }
                    })
            }
        }

        // A non-null order means the payment succeeded. The user info and session are refreshed,
        // existing downloads are upgraded to VIP, and the login screen opens when the stored login
        // flag is false. A null order resets the dialog flag and logs a failure.
        viewModel?.orderInfo?.observe(this) {
            if (it != null) {
                showLongToast("支付成功")
                viewModel?.loadUserInfo()
                runOnUiThread {
                    svipBuyPop?.dismiss()
                }
                UserSession.getInstance().refresh()
                viewModel?.saveStatistics("CloudFragment", "支付成功", "来源-SVIP弹窗", "")
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(this@MainActivity)
                }
                val isLogin = MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")
                if (!isLogin) {
                    LoginActivity.start(this)
                }
            } else {
                DownloadPrefs.svipDialogShown = false
                viewModel?.saveStatistics("CloudFragment", "支付失败", "来源-SVIP弹窗", "")
            }
        }
        requestNotificationPermission()
    }

    /**
     * Android 13（API 33 ）及以上请求通知权限
     */
    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // Android 13+
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    100
                )
            }
        }
    }

    override fun initData() {

        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) = Unit

            // currentTab is stored before selectTab runs, so the index difference selectTab checks
            // is 0 here and a tap switches pages without animation.
            override fun onTabSelect(position: Int) {
                currentTab = position

                val params =
                    binding.viewPager.layoutParams as ViewGroup.MarginLayoutParams

                selectTab(position)
            }
        })

        binding.ivAdd.setOnClickListener {
            LogUtils.e("realSaveFile-->>点击上传")
            UploadActivity.start(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1001: several picked files arrive in clipData and a single one in data, which is
        // read only when clipData is null. A missing MIME type falls back to application/zip, and
        // the list uploads with type "5".
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val list = mutableListOf<Pair<Uri, String>>()
            val default = "application/zip"

            // 多文件选择
            data?.clipData?.let { clipData ->
                repeat(clipData.itemCount) { index ->
                    val uri = clipData.getItemAt(index).uri
                    val mimeType = UriUtil.getMimeType(uri) ?: default
                    list.add(uri to mimeType)
                }
            }

            // 单文件选择
            data?.data?.takeIf { data?.clipData == null }?.let { uri ->
                val mimeType = UriUtil.getMimeType(uri) ?: default
                list.add(uri to mimeType)
            }

            if (list.isNotEmpty()) {
                lifecycleScope.launch {
                    viewModel?.upload(list, "5")
                }
            }
        }
        // Request 1000 handles the same two shapes but keeps the MIME type as UriUtil returns it
        // and uploads with type "3". Nothing is uploaded when no URI was picked.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val list = mutableListOf<Pair<Uri, String>>()
            val uris = data?.clipData
            when {
                data != null && uris != null -> {
                    // 多文件选择
                    for (i in 0 until uris.itemCount) {
                        val uri = uris.getItemAt(i).uri
                        val mimeType = UriUtil.getMimeType(uri) // 获取 MIME 类型
                        list.add(uri to mimeType)
                    }
                }

                data != null -> {
                    // 单文件选择
                    data.data?.let { uri ->
                        val mimeType = UriUtil.getMimeType(uri) // 获取 MIME 类型
                        list.add(uri to mimeType)
                    }
                }
            }
            // 执行上传
            if (list.isNotEmpty()) {
                lifecycleScope.launch {
                    viewModel?.upload(list, "3")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines still running in scope and removes the EventBus subscription, so the
        // bus stops holding this activity.
        scope.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 监听返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back needs two presses within 2000 ms to exit. For example, a press at 10000 ms shows
        // the toast, another at 11500 ms (gap 1500) finishes, and one at 13000 ms (gap 3000) shows
        // the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - lastBackPressTime) > 2000) {
                    showLongToast("请勿退出软件，避免下载失败")
                    lastBackPressTime = currentTime
                } else {
                    finish()
                }
                // Returning true consumes the key down, so the default back handling never runs
                // for it.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // These MMKV flags are one-shot requests read on every resume: each triggers its action
        // and is then cleared, so it fires only once.
        val isShowTwo = MMKVUtils.getBool("ISSHOWTWO", false)
        if (isShowTwo) {
            if (TextUtils.equals(AppUtils.getAppPackageName(), "com.zj.tiankong")) {
                selectTab(1)
            } else {
                selectTab(2)
                MMKVUtils.put("ISSHOWTWO", false)
            }
            MMKVUtils.put("ISSHOWTWO", false)
        }
        val isShowThree = MMKVUtils.getBool("ISSHOWTHREE", false)
        if (isShowThree) {
            UploadActivity.start(this@MainActivity)
            MMKVUtils.put("ISSHOWTHREE", false)
        }

    }

    private fun checkInstallPermissionAndUpdate(bean: UpDateBean) {
        // Download only starts after the install-permission check; without it the permission is
        // requested first.
        if (PermissionUtils.isGranted(this, PermissionUtils.REQUEST_INSTALL_PACKAGES)) {
            // 已授权，开始下载
            downloadApk(bean)

        } else {
            // 未授权，先申请安装权限
            requestInstallPermissionThenUpdate(bean)
        }
    }

    private fun downloadApk(bean: UpDateBean) {
        // An empty URL skips the download and just closes the update dialog.
        if (bean.url.isNotEmpty()) {
            // The APK goes to the external cache directory under a fixed name, so each download
            // overwrites the last one.
            val filePath: String = externalCacheDir?.absolutePath + "/app_new.apk"
            // The finish and error callbacks move to the main thread before touching the dialog or
            // starting the install. The progress callback calls UpdatePop.setProgress directly.
            ApkDownloader.download(
                bean.url,
                filePath, { progress ->
                    UpdatePop.setProgress(progress) // 更新进度
                }, { file ->
                    runOnUiThread {
                        updatePop?.dismiss()
                        installApk(file)
                    }

                }, { error ->
                    runOnUiThread {
                        showLongToast("下载失败：" + error.message)
                        updatePop?.dismiss()
                    }
                })
        } else {
            updatePop?.dismiss()
        }
    }

    private fun installApk(file: File) {
        //通过FileProvider创建一个content类型的Uri
        val apkUri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val install = Intent(Intent.ACTION_INSTALL_PACKAGE)
        install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The installer reads the APK through the content URI, so it needs the read grant that
        // comes with the intent.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        install.setDataAndType(apkUri, "application/vnd.android.package-archive")
        startActivity(install)
    }

    private fun requestInstallPermissionThenUpdate(b: UpDateBean) {
        val pop =
            XPopup.Builder(this).asCustom(NotificationMsgPopup(this, arrayListOf(PermissionDesEnum.ITEM20))).show()
        // Each outcome, granted or either onDenied form, calls downloadApk, and the denied cases
        // also show a toast.
        PermissionUtils.request(this, PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
            object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>?) {
                    downloadApk(b)
                    showLongToast("请在设置中开启安装外部应用权限")
                    if (pop.isShow) {
                        pop.dismiss()
                    }
                }

                override fun onDenied() {
                    downloadApk(b)
                    showLongToast("请在设置中开启安装外部应用权限")
                    if (pop.isShow) {
                        pop.dismiss()
                    }
                }

                override fun onGranted() {
                    downloadApk(b)
                    if (pop.isShow) {
                        pop.dismiss()
                    }
                }
            })
    }

    private fun showUpdateDialog(bean: UpDateBean) {
        //防止多次弹出
        if (updatePop?.isShow == true) return
        updatePop = UpdatePop(this, bean, object : UpdatePop.UpdateListener {
            override fun onCancel() {
            }

            override fun onUpdate() {    // 开始更新
                checkInstallPermissionAndUpdate(bean)
            }

        })
        // Touching outside does not close the dialog; it is closed by downloadApk or by UpdatePop.
        popupBuilder(this).dismissOnTouchOutside(false)
            .asCustom(updatePop)
            .show()

    }

    /**
     * 与 ViewPager 联动
     */
    fun selectTab(i: Int) {
        // The tab bar and pager move to the same index. The pager animates only for neighbouring
        // pages: 2 to 1 slides, while 0 to 2 jumps.
        binding.bottomBar.setCurrentTab(i)
        binding.viewPager.setCurrentItem(i, abs(i - currentTab) == 1)
        if (i == 1) {
            viewModel?.saveStatistics("MainActivity", "点击短剧", "点击", "")
        }
        // The add button shows only on tab 0.
        binding.ivAdd.visibility = if (i != 0) View.GONE else View.VISIBLE
        currentTab = i
    }

    private suspend fun uploadAll() {
        viewModel?.upload(pendingFiles, "1")
    }

    private suspend fun uploadPicturePairs(pairs: List<Pair<Uri, String>>, type: String) {
        // The loading popup shown here is dismissed by the upLoadInfoList or avatarError
        // observers.
        loadingPopup?.show()
        viewModel?.upload(pairs, type)
    }

    private suspend fun uploadVideoPairs(pairs: List<Pair<Uri, String>>, type: String) {
        loadingPopup?.show()
        viewModel?.upload(pairs, type)
    }

    private suspend fun uploadAudioPairs(pairs: List<Pair<Uri, String>>, type: String) {
        loadingPopup?.show()
        viewModel?.upload(pairs, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleApiException(event: ApiEvent<ApiException>?) {
        val code = event?.code
        // Only event code 10 is handled. The listed authorization codes and 10004 start a
        // temporary login, and DOWNLOAD_START switches to the download tab, chosen by package name
        // as in initView.
        if (code == 10) {
            val e = event?.data
            val errCode = e?.errCode
            if (errCode == ERROR.UNAUTHORIZED.code || errCode == ERROR.ASSIGNMENT.code || errCode == 10004 || errCode == ERROR.LOSEEFFICACY.code) {
                viewModel?.temporaryLogin()
            } else if (errCode == ERROR.DOWNLOAD_START.code) {
                if (TextUtils.equals(AppUtils.getAppPackageName(), "com.zj.tiankong")) {
                    selectTab(1)
                } else {
                    selectTab(2)
                }
            }
        }
    }

    fun isVip(): Boolean {
        return UserSession.getInstance().isVip()
    }


    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets any Context, not only an Activity, open the app's system
         * details page, which is addressed by a package URI.
         */
        fun openAppSettings(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.setData(uri)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
