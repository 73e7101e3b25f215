/*
 * Shows the details of one shared resource passed in by Intent and turns a button press into
 * either a VIP purchase or queued downloads. initView fills the views and registers LiveData
 * observers on MainViewModel, and initData wires the clicks that trigger the view model loads
 * those observers react to. A purchase runs through buyVip, the buyVipResult payment hand-off,
 * findOrder and orderInfo, with speedLevel from the dialog choosing the payment path. A download
 * runs through checkPermissionThenDownload, queueDownload and startDownload, which inserts a
 * DownloadTask with the next serial number under a process-wide Mutex and then leaves for
 * MainActivity. fileAdapter and folderFlag decide whether a folder's loaded file list is shown for
 * selection or downloaded whole.
 */
package com.lb.ykzyonline.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.OnlineConfigStore
import app.config2.TaskLauncher
import app.config2.UserSession
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.popupBuilder
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.data.displaySize
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.FileSelectAdapter
import com.lb.ykzyonline.adapter.RecommendAdapter
import com.lb.ykzyonline.databinding.ActivityDownLinkDealBinding
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.util.RandomDisplay
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.PayOrder

class DownLinkDealActivity : BaseMVVMActivity<MainViewModel, ActivityDownLinkDealBinding>() {
    /**
     * Read from the "historyBean" extra; null when the Intent lacks it, in which case every click
     * handler returns early.
     */
    private var currentHistory: HistoryBean? = null
    /**
     * Starts at 1 and is replaced by the speed chosen in SpeedSvipPop; the buyVipResult observer
     * reads it, so it must be set before buyVip is called.
     */
    private var speedLevel = 1
    private var vipPop: SpeedSvipPop? = null
    /**
     * The plan picked from vipList; while null, buyVip gets level 0 and the dialog falls back to
     * its built-in text.
     */
    private var vipInfo: VipInfoBean? = null
    private var historyList: MutableList<HistoryBean>? = null
    /**
     * An extra value of 1 only adds a statistics event; no other logic reads it.
     */
    private var goType = 0
    private var requestPermission = false
    private var requestLogin = false

    override fun createBinding(): ActivityDownLinkDealBinding {
        return ActivityDownLinkDealBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentHistory = intent.getSerializableExtra("historyBean") as HistoryBean?
        goType = intent.getIntExtra("goType", 0)
        binding.p.text = "共 " + RandomDisplay.fileCount() +" 个文件 | " + RandomDisplay.capacity()+"GB | 永久有效"
        // Statistics are sent only for goType 1, which start() receives from its caller.
        if (goType == 1) {
            viewModel?.saveStatistics("DownLinkDealActivity", "资源拉起", "触发", "")
        }
        // binding.b is shown only when the online config flag equals 1; any other value hides it.
        if (OnlineConfigStore.getInstance().onlineConfig.is_show_main() == 1) {
            binding.b.visibility = View.VISIBLE
        } else {
            binding.b.visibility = View.GONE
        }
        // Any exception while filling the views is printed, skips the remaining assignments and
        // lets initView go on to register the observers.
        try {
            startShakeAnimation(binding.c);
            GlideUtil.load(this, currentHistory?.logo, binding.f)
            if (!currentHistory?.share_icon.isNullOrBlank()) {
                GlideUtil.loadCircular(this, currentHistory?.share_icon, binding.e)
            }
            if (!currentHistory?.share_user.isNullOrBlank()) {
                // Masks the sharer to its first character, so a non-blank "Kz9" is shown as
                // "K***"; the blank check above keeps substring from failing.
                binding.r.text = currentHistory?.share_user!!.substring(0, 1) + "***"
            }
            binding.q.text = currentHistory?.name
            binding.v.text = currentHistory?.displaySize
            binding.o.text = "共${currentHistory?.displaySize}" + "  预计2小时20分钟"
            binding.w.text = currentHistory?.create_time
            binding.x.text = currentHistory?.share_url
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Recommendations are requested only when a history item is present; the "4" is passed as
        // it stands.
        currentHistory?.let { viewModel?.loadRecommend(it.id, it.name, "4") }
        viewModel?.recommendEvent?.observe(this) {
            // An empty result hides binding.j; a non-empty one shows it and rebuilds the
            // recommendation list.
            if (it.isNotEmpty()) {
                binding.j.visibility = View.VISIBLE
                binding.s.text = currentHistory?.name
                showRecommend(it as MutableList<HistoryBean>)
            } else binding.j.visibility = View.GONE
        }
        viewModel?.loadVipList()
        viewModel?.vipList?.observe(this) {
            if (it != null) {
                if(ChannelUtils.getChannel()=="6034"||ChannelUtils.getChannel()=="6204")
                {
                    // For channels 6034 and 6204 the second entry is used, elsewhere the first; a
                    // list too short for it gives no plan.
                    vipInfo=it.getOrNull(1)
                }else{
                    vipInfo=it.getOrNull(0)
                }
            }
        }
        viewModel?.buyVipResult?.observe(this) {
            if (it != null) {
                // speedLevel 2 sends the order through TaskLauncher.download, every other value
                // through upload; both query the order by orderNo on success.
                if (speedLevel == 2) {
                    TaskLauncher.getInstance().withActivity(this@DownLinkDealActivity)
                        .download(it, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(result: Int, data: PayOrder) {
                              viewModel?.findOrder(it.orderNo)
                            }

                            override fun cancel() {
                                showLongToast("支付取消")
                            }

                            override fun failed(message: String) {
                            }
                        })
                } else {
                    TaskLauncher.getInstance().withActivity(this@DownLinkDealActivity)
                        .upload(it, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(result: Int, data: PayOrder) {
                              viewModel?.findOrder(it.orderNo)
                            }

                            override fun cancel() {
                                showLongToast("支付取消")
                            }

                            override fun failed(message: String) {
                            }
                        })
                }
            }
        }
        viewModel?.orderInfo?.observe(this) {
            // A non-null order counts as paid: it refreshes the user and session, then upgrades
            // the existing tasks in a coroutine. A null order is reported as a failed payment.
            if (it != null) {
                showLongToast("支付成功")
                viewModel?.loadUserInfo()
                UserSession.instance.refreshSession()
                viewModel?.saveStatistics("DownLinkDealActivity", "支付成功", "来源-底部弹窗VIP", "${currentHistory?.name}")
                lifecycleScope.launch{
                    DownloadVIPManager.upgradeAllToVip(this@DownLinkDealActivity)
                }
                // If the MMKV login flag is false, the login screen is opened and requestLogin is
                // set.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    requestLogin = true
                    LoginActivity.start(this)
                }
            } else {
                showLongToast("支付失败")
                viewModel?.saveStatistics("DownLinkDealActivity", "支付失败", "来源-底部弹窗VIP", "${currentHistory?.name}")
            }
        }
        viewModel?.folderList?.observe(this) {
            if (it != null) {
                historyList = it.toMutableList()
                // folderFlag 1 with no adapter yet (set by the download button before loading)
                // downloads every item of the folder at once; otherwise the items become a
                // selectable list and binding.a is hidden.
                if (folderFlag == 1) {
                    if(fileAdapter==null)
                    {lifecycleScope.launch {
                        historyList?.forEach {history->
                            checkPermissionThenDownload(history)
                        }
                    }  }
                } else {
                    binding.l.layoutManager= LinearLayoutManager(this)
                    fileAdapter= FileSelectAdapter(it.toMutableList()){  }
                    binding.l.adapter= fileAdapter
                    binding.a.visibility=View.GONE
                }
            }
        }
    }
   private var recommendAdapter: RecommendAdapter?=null
    /**
     * Rebuilds the adapter on every emission instead of updating the old one.
     */
    private fun showRecommend(data: MutableList<HistoryBean>){
      binding.m.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        recommendAdapter=RecommendAdapter(data,object : RecommendAdapter.RecommendItemClickListener{
            override fun onRecommendClick(historyBean: HistoryBean) {
                viewModel?.saveStatistics("DownLinkDealActivity", "合集点击", "", "${historyBean.name}")
                // Opens a new instance for the clicked item with goType 0 and finishes this one,
                // so only one such screen stays on the back stack.
                start(this@DownLinkDealActivity,historyBean, 0)
                finish()
            }

        })
        binding.m.adapter=recommendAdapter
        recommendAdapter?.notifyDataSetChanged()
    }
    private fun showVipDialog(){
        // Guard so repeated taps don't stack a second dialog while one is visible.
        if(vipPop?.isShow==true)return
        var c_pay_type = 1
        // Channels 6034 and 6204 pass pay type 2 to the dialog, all others 1.
        if (ChannelUtils.getChannel() == "6034"||ChannelUtils.getChannel() =="6204") {
            c_pay_type = 2
        }
        viewModel?.saveStatistics("HomeFragment", "底部弹窗VIP", "展现", "")
        var cText = vipInfo?.c_text ?: "3元/3个月"
        vipPop = SpeedSvipPop(this,cText,c_pay_type ,object : SpeedSvipPop.OnSpeedSelectListener {
            override fun onSpeedSelected(speed: Int) {
                // The speed is stored before buyVip so the buyVipResult observer can pick the
                // matching payment path.
                this@DownLinkDealActivity.speedLevel = speed
                viewModel?.buyVip( vipInfo?.level ?: 0, speed)
            }

        })
        popupBuilder(this).asCustom(vipPop).show()
    }

    override fun initData() {

     binding.k.setOnClickListener {
         // For channels 6110, 6204 and 6201 a non-VIP tap calls buyVip straight away with the
         // current speedLevel; other channels show the VIP dialog first.
         if (ChannelUtils.getChannel() == "6110" || ChannelUtils.getChannel() == "6204"|| ChannelUtils.getChannel() == "6201") {
             if (UserSession.instance.isVip) {
                 // Folder resource: the first tap (no adapter) sets folderFlag and loads the whole
                 // list, which the folderList observer then downloads; once a selection list
                 // exists, only the checked items are queued, and an empty selection does nothing.
                 if (currentHistory?.is_folder == 1) {
                     folderFlag=1
                     if(fileAdapter==null)
                     {  val resourceId = currentHistory?.resource_id ?: return@setOnClickListener
                       viewModel?.loadFolderList(resourceId,0)
                     }else{
                         val downloadList = fileAdapter?.getSelectedItems() // 获取勾选的项
                         if (downloadList.isNullOrEmpty()) {
                         } else {
                             lifecycleScope.launch {
                                 downloadList.forEach {
                                     checkPermissionThenDownload(it)}
                             }
                         }
                     }

                 } else {
                     // A single file is queued directly; a null history ends the click.
                     checkPermissionThenDownload(currentHistory ?: return@setOnClickListener)
                 }
             } else {
                 viewModel?.buyVip( vipInfo?.level ?: 0, speedLevel)
             }
         } else {
             if (UserSession.instance.isVip) {
                 if (currentHistory?.is_folder == 1) {
                     folderFlag=1
                     if(fileAdapter==null)
                     {  val resourceId = currentHistory?.resource_id ?: return@setOnClickListener
                       viewModel?.loadFolderList(resourceId,0)
                     }else{
                         val downloadList = fileAdapter?.getSelectedItems() // 获取勾选的项
                         if (downloadList.isNullOrEmpty()) {
                         } else {
                             lifecycleScope.launch {
                                 downloadList.forEach {
                                     checkPermissionThenDownload(it)}
                             }
                         }
                     }

                 } else {
                     checkPermissionThenDownload(currentHistory ?: return@setOnClickListener)
                 }
             } else {
                 showVipDialog()
             }
         }

        }
     binding.i.setOnClickListener {
         checkPermissionThenDownload(currentHistory ?: return@setOnClickListener)
     }
        // Loads the folder list without setting folderFlag, so once onResume has reset the flag to
        // 0 the observer shows it as a selectable list rather than downloading it.
        binding.a.setOnClickListener {
            if (currentHistory?.is_folder == 1) {
              viewModel?.loadFolderList(currentHistory?.resource_id ?: return@setOnClickListener,0)
            }
        }
    }
    private  var fileAdapter: FileSelectAdapter?=null
    private var folderFlag=0
    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats forever, so it has to be cancelled here through the reference
        // stored in the view's tag.
        stopShakeAnimation(binding.c);
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume so a folder load started afterwards is shown for selection unless
        // a handler sets the flag again.
        folderFlag=0
        if (requestPermission) {
            requestPermission = false
            if (currentHistory?.is_folder == 1) {
                folderFlag=1
                if(fileAdapter!=null)
                {viewModel?.loadFolderList(currentHistory?.resource_id ?: return,0)
                    }else{
                    val downloadList = fileAdapter?.getSelectedItems() // 获取勾选的项
                    if (downloadList.isNullOrEmpty()) {
                    } else {
                        lifecycleScope.launch {
                            downloadList.forEach {
                                checkPermissionThenDownload(it)}
                        }
                    }
                }

            } else {
                checkPermissionThenDownload(currentHistory ?: return)
            }
        }
    }
    // 开始抖动动画
    private fun startShakeAnimation(view: android.widget.ImageView) {
        // Moves the view horizontally from 0 to the screen width minus the drawable width minus 32
        // px and back; on a 1080 px screen with a 100 px drawable it travels to 948 px and
        // returns.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f,
            (Resources.getSystem().displayMetrics.widthPixels - view.drawable.intrinsicWidth - 32f),
            0f
        )
        // One 2-second pass at constant speed, restarted endlessly until stopShakeAnimation
        // cancels it.
        animator.duration = 2000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        animator.start()

        // 保存动画对象用于后续停止
        view.tag = animator
    }

    // 停止抖动动画
    private fun stopShakeAnimation(view: android.widget.ImageView) {
        // Only an ObjectAnimator in the tag is cancelled; any other tag value is left alone.
        view.tag?.let {
            if (it is ObjectAnimator) {
                it.cancel()
            }
        }
    }
    companion object {
        /**
         * Shared by every instance in the process, so two downloads queued at the same moment
         * can't both read the same maximum serial before either inserts.
         */
        private val serialLock = Mutex()

        @JvmStatic
        fun start(context: Context, historyBean: HistoryBean, goType: Int) {
            val intent = Intent(context, DownLinkDealActivity::class.java)
            intent.putExtra("historyBean", historyBean)
            intent.putExtra("goType", goType)
            context.startActivity(intent)
        }
    }
    /**
     * 统一处理权限许可
     */
    private fun checkPermissionThenDownload(b: HistoryBean){
        // API 30 and above checks GROUP_ALL_PACKAGES, API 29 and below GROUP_INSTALL_PACKAGES;
        // together the two branches cover every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permissions = PermissionUtils.GROUP_ALL_PACKAGES
            if (PermissionUtils.hasPermissions(this, permissions)) {
                queueDownload(b)
            } else {
                // An explanation popup stays open during the system request and is dismissed on
                // grant or denial; denial also opens the app settings.
                val popupView=XPopup.Builder(this).asCustom(NotificationMsgPopup(this,arrayListOf(PermissionDesEnum.ITEM21))).show()
                PermissionUtils.requestPermissions(this, permissions.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        queueDownload(b)
                        popupView.dismiss()
                    }
                    override fun onDenied() {
                        showLongToast("请在设置中开启存储权限")
                        MainActivity.openAppSettings(this@DownLinkDealActivity)
                        popupView.dismiss()
                    }
                })
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val permissions = PermissionUtils.GROUP_INSTALL_PACKAGES
            if (PermissionUtils.hasPermissions(this, permissions)) {
                queueDownload(b)
            } else {
                val popupView=XPopup.Builder(this).asCustom(NotificationMsgPopup(this,arrayListOf(PermissionDesEnum.ITEM1,PermissionDesEnum.ITEM2,
                    PermissionDesEnum.ITEM4))).show()
                PermissionUtils.requestPermissions(this, permissions.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        queueDownload(b)
                        popupView.dismiss()
                    }
                    override fun onDenied() {
                        showLongToast("请在设置中开启存储权限")
                        MainActivity.openAppSettings(this@DownLinkDealActivity)
                        popupView.dismiss()
                    }
                })
            }
        }
    }
private fun queueDownload(bean: HistoryBean){
    startDownload(bean)
}

    /**
     * Builds the local path, records a DownloadTask with the next serial number and asks
     * SerialDownloadHub to start it, then opens MainActivity and finishes this screen even when an
     * exception was printed.
     */
    private fun startDownload(b: HistoryBean) {
      try {
          viewModel?.saveStatistics("DownLinkDealActivity", "匹配资源下载", "下载", b.name)
          val isVip = UserSession.instance.isVip
          val d = b.vip_address
          val obsFileName = b.name
          LogUtils.e("当前下载链接--》$d")
          // A VIP address ending in .apk (case ignored) wins over b.ext, so an address ending in
          // ".APK" with name "Game" gives "Game.apk"; next comes a non-blank ext, then a folder
          // path built from the name twice, then the bare name.
          val ext = when {
              d.lowercase(Locale.ROOT).endsWith(".apk") -> "$obsFileName.apk"
              !b.ext.isBlank() -> "$obsFileName.${b.ext}"
              b.is_folder == 1 -> JinNiuStore.folderInDownload(b.name).let { File(it, b.name).path }
              else -> obsFileName
          }
          val fileOk: File? = when {
              d.lowercase(Locale.ROOT).endsWith(".apk") -> JinNiuStore.fileInDownload(ext)
              !b.ext.isBlank() -> JinNiuStore.fileInDownload(ext)
              // For folders ext already holds a full path, so it is wrapped directly instead of
              // going through fileInDownload.
              b.is_folder == 1 -> File(ext)
              else -> JinNiuStore.fileInDownload(ext)
          }
          // The same address fills the normal, VIP and current URL fields; progress starts at 5
          // and isVip is taken at queue time.
          val task = fileOk?.let { file ->
              DownloadTask(
                  id = b.id,
                  name = b.name,
                  type = b.type,
                  urlNormal = d,
                  urlVip = d,
                  url = d,
                  localPath = file.absolutePath,
                  progress = 5,
                  logo = b.logo ?: "",
                  startTime = System.currentTimeMillis(),
                  isVip = isVip
              )
          }

              task?.let { dt ->
                  lifecycleScope.launch(Dispatchers.IO) {
                      // Reading the maximum serial and inserting happen under one lock; with a
                      // current maximum of 7 the copy gets serial 8.
                      val queued = serialLock.withLock {
                          val nextSerial = MyApplication.instance.db.getTaskDao().maxSerial() + 1
                          val copy = dt.copy(serialNo = nextSerial)
                          MyApplication.instance.db.getTaskDao().insert(copy)
                          copy
                      }
                      // Started only after the insert, so the hub can find the stored row by its
                      // id.
                      SerialDownloadHub.requestStart(queued.id)
                  }
              }

          showLongToast("已加入下载队列")
          MMKVUtils.put("ISSHOWTWO", true)
          // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and removes the screens
          // above it instead of adding a new instance.
          val intent = Intent(this, MainActivity::class.java).apply {
              setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
          }
          startActivity(intent)
      }catch (e:Exception){
     e.printStackTrace()
      }
        finish()
    }
}
