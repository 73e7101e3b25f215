/*
 * Shows the user's storage summary and uploaded-file list, and starts uploads by file type. Button
 * taps go through onTypeSelected, which needs the stored login flag and the right permission group
 * before pickByType opens a media picker or a picker screen. Picker results go to the view model's
 * upload while the shared loading popup is shown. The view model's observed events then reload the
 * list through loadFiles, redraw it in showUploadList and dismiss the popup. Transfer rows in
 * backUpAdapter are paused, resumed, restarted or deleted through TransferWorker, WorkManager
 * unique work named "upload_" plus the row id, and the transfer table.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.PopupBuilderExt
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.BackUpAdapter
import com.lb.ykzyonline.adapter.UpLoadAdapter
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.backup.TransferWorker
import com.lb.ykzyonline.databinding.ActivityUploadBinding
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.util.SingleLiveEvent
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import app.config2.OnlineConfigStore
import app.config2.UserSession
import feature.AppFeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList

/**
 * Acts as its own refresh and load-more listener; viewModel and binding are inherited from
 * BaseMVVMActivity, whose createBinding, initView and initData hooks are overridden below.
 */
class UploadActivity : BaseMVVMActivity<MainViewModel, ActivityUploadBinding>(), OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras; everything it shows is loaded in initView and
            // onResume.
            val starter = Intent(context, UploadActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * 复制任务并重新加入传输队列
     */
    private fun enqueueTransfer(entity: TransferEntity, s: String) {
        // Keeps the entity's id, unlike startTransferWithType, and resets status and progress to 0
        // before handing the copy and the type code to TransferWorker.
        TransferWorker.startManual(this,entity.copy(status = 0, progress = 0),s)
    }

    /**
     * 取消并删除任务，然后从列表中移除
     */
    private fun deleteTask(entity: TransferEntity) {
        try {
            // The work runs on the IO dispatcher: it cancels the unique work first, then deletes
            // the row, and only then switches to the main thread, because the adapter may only be
            // touched from the UI thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val workManager = WorkManager.getInstance(this@UploadActivity)
                // The name "upload_" plus the id matches the name pauseUpload cancels, so both
                // target the same queued work.
                workManager.cancelUniqueWork("upload_" + entity.id)

                // 从数据库删除选定的任务
                MyApplication.instance.db.getTransferDao()
                    .delete(entity.id)


                // 更新 UI 列表（确保主线程）
                withContext(Dispatchers.Main) {
                    // 从当前列表中移除选定的任务
                    val currentList = backUpAdapter.currentList
                    // The adapter's current list is copied, not edited; the item with the matching
                    // id is removed from the copy and the copy is submitted so the adapter sees
                    // the change.
                    val newList = currentList.toMutableList()
                    val removed = newList.find { it.id == entity.id }
                    if (removed != null) {
                        newList.remove(removed)
                        backUpAdapter.submitList(newList)
                    } else {
                        // A row that is already gone is not an error; only a log line is written.
                        LogUtils.e("CloudFragment", "Task not found in current list, possibly already removed")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Row callbacks for transfers. The retry and pause/continue handlers map the row's MIME type
     * to a type code string, tested top to bottom with the first match winning; the exact APK MIME
     * type is tested first, so it always yields "6".
     */
    private val backUpAdapter = BackUpAdapter(
        onRetry = { item ->
            // 开始续传/开始作业/同步作业
            val fileType = when {
                item.mime == "application/vnd.android.package-archive" -> {
                    "6"
                }
                item.mime.contains("zip")||item.mime.contains("")||item.mime.contains("") -> {
                    "3"
                }
                item.mime.contains("pdf")||item.mime.contains("word")||item.mime.contains("text") -> {
                    "5"
                }
                item.mime.startsWith("video") -> {
                    "2"
                }
                item.mime.startsWith("image")  -> {
                    "1"
                }
                item.mime.startsWith("audio")  -> {
                    "4"
                }
                else -> {
                    "7"
                }
            }
            if (item.status !=4)
                startTransferWithType(item,fileType)
            else {
                // Status 4 is what pauseUpload writes, so a paused row resumes under its own id;
                // any other status starts a fresh copy through startTransferWithType.
                enqueueTransfer(item, fileType)
            }
        },
        onPauseContinue = { item ->
            // 暂停/继续作业
            val fileType = when {
                item.mime == "application/vnd.android.package-archive" -> {
                    "6"
                }
                item.mime.contains("zip")||item.mime.contains("")||item.mime.contains("") -> {
                    "3"
                }
                item.mime.contains("pdf")||item.mime.contains("word")||item.mime.contains("text") -> {
                    "5"
                }
                item.mime.startsWith("video") -> {
                    "2"
                }
                item.mime.startsWith("image")  -> {
                    "1"
                }
                item.mime.startsWith("audio")  -> {
                    "4"
                }
                else -> {
                    "7"
                }
            }
            when(item.status){
                // Status 1 pauses the row and status 4 re-enqueues it with its id kept; a row with
                // any other status ignores the tap.
                1->{
                    pauseUpload(item)
                }
                4->{
                    enqueueTransfer(item, fileType)
                }
            }
        },
        onDelete = { item ->
            // 更多
            showDeleteConfirm(item)
        }
    )

    /**
     * Replaced by a new adapter each time showUploadList runs; null before the first list arrives.
     */
    private var uploadAdapter: UpLoadAdapter? = null

    /**
     * Built once in initView and shared: the pickers show it before uploading, and the
     * upLoadInfoList and avatarError observers are the ones that dismiss it.
     */
    private var loadingPopup: LoadingPopupView? = null

    private var pageState = 1

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // No paging is done: load-more finishes at once, and list data comes only from loadFiles.
        binding.refreshLayout.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh spinner is not stopped here; the backFileEvent observer finishes it once a
        // non-null list arrives.
        viewModel?.loadFiles()
    }

    /**
     * 创建ViewBinding
     * @return ActivityUploadBinding
     */
    override fun createBinding(): ActivityUploadBinding {
        return ActivityUploadBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the storage text, member label, progress bar and file list are
        // refreshed whenever the screen returns to the foreground, such as after a picker or the
        // VIP screen closes.
        binding.tvStorageUsed.setText(UserSession.getInstance().getUserInfo().storage_used.toString())
        viewModel?.loadFiles()
        // SVIP is checked before VIP, so a user for whom both checks hold gets the SVIP branch.
        if (UserSession.getInstance().isSvip()){
            binding.tvMemberType.setText("")
        }else if (UserSession.getInstance().isVip()){
            binding.tvMemberType.setText("")
        }else{
            binding.tvMemberType.setText("")
        }
        // With a max of 100, each setProgress value below fills that percentage of the bar; the
        // storage text is tested branch by branch in order and 0 is the fallback.
        binding.progressStorage.setMax(100)
        if ((UserSession.getInstance().getUserInfo().storage_used.contains(""))){
            binding.progressStorage.setProgress(2)
        }else if (UserSession.getInstance().getUserInfo().storage_used.contains("")){
            binding.progressStorage.setProgress(5)
        }else if (UserSession.getInstance().getUserInfo().storage_used.contains("")){
            binding.progressStorage.setProgress(25)
        }else if (UserSession.getInstance().getUserInfo().storage_used.contains("")){
            binding.progressStorage.setProgress(100)
        }else{
            binding.progressStorage.setProgress(0)
        }
    }

    /**
     * 显示上传列表
     */
    private fun showUploadList(beanList: List<UpLoadInfoBean>?) {
        // A new layout manager and a new adapter are created on every call instead of updating the
        // old adapter.
        binding.rvUpload.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter gets its own mutable copy while FileOpenListener keeps the list as delivered
        // and indexes it by the tapped position; a null list leaves the RecyclerView with no
        // adapter.
        uploadAdapter = beanList?.let {
            UpLoadAdapter(
                it.toMutableList(),
                FileOpenListener(it, this)
            )
        }
        binding.rvUpload.adapter = uploadAdapter
        uploadAdapter?.notifyDataSetChanged()
    }

    /**
     * 请求权限并选择
     */
    private fun requestPermissionsAndPick() {
        // From Android 11 (API 30) the GROUP_ALL_PACKAGES group is required, below it
        // GROUP_INSTALL_PACKAGES; if the group is already held, album backup opens with no prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ uses the all-packages permission group
            if (PermissionUtils.hasPermissions(
                    this, PermissionUtils.GROUP_ALL_PACKAGES)
            ) {
                // 权限已有权限
                AlbumBackupActivity.start(this)
            } else {
                // The explanation popup stays up while the system request runs and is dismissed in
                // both callbacks.
                val popupView = XPopup.Builder(this)
                    .asCustom(
                        NotificationMsgPopup(
                            this,
                            arrayListOf(
                                (PermissionDesEnum.ITEM21),
                                )
                        )
                    )
                    .show()
                PermissionUtils.requestPermissions(
                    this,
                    PermissionUtils.GROUP_ALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            AlbumBackupActivity.start(this@UploadActivity)
                            popupView.dismiss()
                        }
                        override fun onDenied() {
                            // Denial does not stay on this screen; it opens MainActivity.
                            MainActivity.start(this@UploadActivity)
                            popupView.dismiss()
                        }
                    })
            }
        } else {
            if (PermissionUtils.hasPermissions(
                    this, PermissionUtils.GROUP_INSTALL_PACKAGES)
            ) {
                // 权限已有权限
                AlbumBackupActivity.start(this)
            } else {
                // Below Android 11 the explanation popup lists three permission descriptions for
                // the install-packages group; the rest matches the branch above.
                val popupView = XPopup.Builder(this)
                    .asCustom(
                        NotificationMsgPopup(
                            this,
                            arrayListOf(
                                (PermissionDesEnum.ITEM1),
                                (PermissionDesEnum.ITEM2),
                                (PermissionDesEnum.ITEM4),
                            )
                        )
                    )
                    .show()
                PermissionUtils.requestPermissions(
                    this,
                    PermissionUtils.GROUP_INSTALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            AlbumBackupActivity.start(this@UploadActivity)
                            popupView.dismiss()
                        }
                        override fun onDenied() {
                            MainActivity.start(this@UploadActivity)
                            popupView.dismiss()
                        }
                    })
            }
        }
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)

        // Created once without a background shadow; the loadingPopup field notes who shows and
        // dismisses it.
        loadingPopup = XPopup.Builder(this).hasShadowBg(false).asLoading("")

        // An is_show_main value of 1 shows the three VIP layouts and any other value hides them;
        // the same flag decides the SVIP and VIP gating in pickByType and the storage handlers,
        // and where the upgrade buttons lead.
        val isShowMain = OnlineConfigStore.getInstance().getOnlineConfig().is_show_main()
        if (isShowMain == 1){
            binding.layoutVipOne.setVisibility(View.VISIBLE)
            binding.layoutVipTwo.setVisibility(View.VISIBLE)
            binding.layoutVipThree.setVisibility(View.VISIBLE)
        }else{
            binding.layoutVipOne.setVisibility(View.GONE)
            binding.layoutVipTwo.setVisibility(View.GONE)
            binding.layoutVipThree.setVisibility(View.GONE)
        }

        // Starts with the active tab styled as selected and the list visible, and the tip and
        // empty views hidden until backFileEvent reports.
        pageState = 2
        binding.tvTabActive.setBackgroundResource(R.drawable.shape_e8f3ff_8)
        binding.tvTabActive.setTextColor(Color.parseColor("#167FFF"))
        binding.tvTabInactive.setBackgroundResource(R.drawable.shape_f7f8fa_8)
        binding.tvTabInactive.setTextColor(Color.parseColor("#41475E"))
        binding.rvUpload.setVisibility(View.VISIBLE)
        binding.layoutTip.setVisibility(View.GONE)
        binding.layoutEmpty.setVisibility(View.GONE)

        // A null value is ignored entirely, so the refresh and load-more indicators keep running
        // until a non-null list arrives; an empty list hides the RecyclerView and shows the empty
        // layout.
        viewModel?.backFileEvent?.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.rvUpload.setVisibility(View.VISIBLE)
                    binding.layoutEmpty.setVisibility(View.GONE)
                    binding.layoutTip.setVisibility(View.GONE)
                    showUploadList(it)
                } else {
                    binding.rvUpload.setVisibility(View.GONE)
                    binding.layoutTip.setVisibility(View.GONE)

                    binding.layoutEmpty.setVisibility(View.VISIBLE)
                }
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        }
        // A non-null upload result shows a toast, reloads the file list and dismisses the loading
        // popup; a null result changes nothing.
        viewModel?.upLoadInfoList?.observe(this) {
            if (it != null) {
                showLongToast("")
                viewModel?.loadFiles()
                loadingPopup?.dismiss()
            }
        }
        // Any error emission only dismisses the loading popup; the list is not reloaded.
        viewModel?.avatarError?.observe(this) {
            // 失败，停止 loading
            loadingPopup?.dismiss()
        }

        // Any refresh signal, whatever its value, reloads the file list.
        viewModel?.refreshSignal?.observe(this) {
            // 刷新列表
            viewModel?.loadFiles()
        }
    }

    override fun initData() {
        // The upload type buttons pass type codes to onTypeSelected: picture "1", video "2", doc
        // "3", audio "4", zip "5". The storage bar and the first and third upgrade buttons share
        // the same VIP-or-login routing.
        binding.btnAlbumBackup.setOnClickListener {
            onStorageClick(it)
        }
        binding.btnUpgradeFirst.setOnClickListener {
            onLoginClickOne(it)
        }
        binding.progressStorage.setOnClickListener {
            onLoginClickTwo(it)
        }
        binding.btnUpgradeThird.setOnClickListener {
            onLoginClickThree(it)
        }
        binding.btnBackup.setOnClickListener {
            onStorageClickTwo(it)
        }
        binding.btnPicture.setOnClickListener {
            onPictureClick(it)
        }
        binding.btnVideo.setOnClickListener {
            onVideoClick(it)
        }
        binding.btnDoc.setOnClickListener {
            onDocClick(it)
        }
        binding.btnAudio.setOnClickListener {
            onAudioClick(it)
        }
        binding.btnZip.setOnClickListener {
            onZipClick(it)
        }
        binding.btnHelp.setOnClickListener {
            onHelpClick(it)
        }
    }

    /**
     * 根据 type 打开对应的文件选择器
     */
    private fun pickByType(type: String) {
        // With is_show_main 1, video "2", zip "5" and APK "6" need SVIP and otherwise open
        // VipActivity; with any other value every type opens directly. A code outside "1" to "7"
        // does nothing in either branch.
        val isShowMain = OnlineConfigStore.getInstance().getOnlineConfig().is_show_main()
        if (isShowMain == 1){
            when (type) {
                "1" -> openPicturePicker()
                "2" -> if (UserSession.getInstance().isSvip()) {
                    openVideoPicker()
                }else{
                    VipActivity.start(this, "")
                }
                "3" -> DocPickerActivity.start(this)
                "4" -> openAudioPicker(type)
                "5" -> if (UserSession.getInstance().isSvip()) {
                    ZipPickActivity.start(this)
                }else{
                    VipActivity.start(this, "")
                }
                "6" -> if (UserSession.getInstance().isSvip()) {
                    ApkPickerActivity.start(this)
                }else{
                    VipActivity.start(this, "")
                }
                "7" -> FolderPickerActivity.start(this)
            }
        }else{
            when (type) {
                "1" -> openPicturePicker()
                "2" -> openVideoPicker()
                "3" -> DocPickerActivity.start(this)
                "4" -> openAudioPicker(type)
                "5" -> ZipPickActivity.start(this)
                "6" -> ApkPickerActivity.start(this)
                "7" -> FolderPickerActivity.start(this)
            }
        }
    }

    private fun openPicturePicker() {
        // Null entries are dropped and a null or empty result returns early, so upload is never
        // called with an empty list; each item becomes a pair of its path parsed as a Uri and its
        // MIME type.
        PictureSelectorManger.getPictureSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 安全过滤 null，避免下游 NPE
                    val safeList = result
                        ?.filterNotNull()
                        ?.takeIf { it.isNotEmpty() }
                        ?: return
                    val list = safeList.map { media ->
                        val value = Uri.parse(media.getPath())
                        val mimeType = media.getMimeType()
                        Pair(value, mimeType)

                    }
                    // The popup is shown and upload runs with type "1" inside a coroutine bound to
                    // the activity's lifecycle; the popup is closed later by the upLoadInfoList or
                    // avatarError observer.
                    lifecycleScope.launch {
                        loadingPopup?.show()
                        viewModel?.upload(list,"1")
                    }
                }
                // Cancelling the picker does nothing, and no popup has been shown at that point.
                override fun onCancel() {
                }
            })
    }

    private fun openAudioPicker(type: String) {
        // Same filtering and mapping as the picture picker, but uploads with the type passed in,
        // which pickByType supplies as "4".
        PictureSelectorManger.getAudioSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 安全过滤 null，避免下游 NPE
                    val safeList = result
                        ?.filterNotNull()
                        ?.takeIf { it.isNotEmpty() }
                        ?: return
                    val list = safeList.map { media ->
                        val value = Uri.parse(media.getPath())
                        val mimeType = media.getMimeType()
                        Pair(value, mimeType)

                    }
                    lifecycleScope.launch {
                        loadingPopup?.show()
                        viewModel?.upload(list,type)
                    }
                }
                override fun onCancel() {
                }
            })
    }

    private fun openVideoPicker() {
        // Same as the picture picker with type "2"; from pickByType it is reached only by SVIP
        // users when is_show_main is 1.
        PictureSelectorManger.getVideoSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 安全过滤 null，避免下游 NPE
                    val safeList = result
                        ?.filterNotNull()
                        ?.takeIf { it.isNotEmpty() }
                        ?: return
                    val list = safeList.map { media ->
                        val value = Uri.parse(media.getPath())
                        val mimeType = media.getMimeType()
                        Pair(value, mimeType)

                    }
                    lifecycleScope.launch {
                        loadingPopup?.show()
                        viewModel?.upload(list,"2")
                    }
                }
                override fun onCancel() {
                }
            })
    }

    private fun pauseUpload(entity: TransferEntity) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Writes status 4 with the current progress before cancelling the work; that status is
            // what the retry and pause/continue handlers treat as paused and re-enqueue under the
            // same id.
            MyApplication.instance.db.getTransferDao().updateProgress(entity.id, 4, entity.progress, "")
            // 取消 WorkManager 任务
            WorkManager.getInstance(this@UploadActivity).cancelUniqueWork("upload_${entity.id}")
        }
    }

    private fun startTransferWithType(item: TransferEntity, fileType: String) {
        // Setting id to 0 and resetting status and progress gives a transfer not tied to the
        // existing row's id, in contrast to enqueueTransfer, which keeps the id.
        val entity = item.copy(id = 0, status = 0, progress = 0)
        TransferWorker.startManual(this, entity,fileType)
    }

    private fun showDeleteConfirm(b: TransferEntity) {
        // Confirm runs deleteTask for this row, which cancels its work and removes it from the
        // table and the list; cancel does nothing further.
        PopupBuilderExt.popupBuilder(this)
            .asCustom(
                MessagePop(
                    this,
                    "",
                    "" +b.name+"",
                    "",
                    object : MessagePop.MessageListener {
                        override fun onConfirm() {
                            deleteTask(b)
                        }

                        override fun onCancel() {
                        }
                    }
                )
            )
            .show()
    }

    private  fun onVideoClick(view: View) {
        onTypeSelected("2")
    }

     private fun onDocClick(view: View) {
         onTypeSelected("3")
    }

     private fun onAudioClick(view: View) {
         onTypeSelected("4")
    }

     private fun onZipClick(view: View) {
         // The zip button sends code "5", which pickByType routes to ZipPickActivity.
         onTypeSelected("5")
    }

     private fun onHelpClick(view: View) {
         // Opens the web page only when the feature flag allows it; otherwise a toast is shown.
         if (AppFeatureFlags.canOpenWeb()){
             WebViewActivity.start(this, "","")
         }else {
             showLongToast("")
         }
    }

    private fun onStorageClick(view: View){
        // With is_show_main 1, album backup needs VIP (not SVIP) before the permission flow;
        // otherwise every user goes to the permission flow. onStorageClickTwo repeats this logic
        // exactly.
        val isShowMain = OnlineConfigStore.getInstance().getOnlineConfig().is_show_main()
        if (isShowMain == 1){
            if (UserSession.getInstance().isVip()) {
                requestPermissionsAndPick()
            } else {
                VipActivity.start(this, "")
            }
        }else{
            requestPermissionsAndPick()
        }
    }

    private fun onLoginClickOne(view: View){
        // An is_show_main value of 1 opens VipActivity and any other value opens LoginActivity;
        // onLoginClickTwo and onLoginClickThree do the same.
        val isShowMain = OnlineConfigStore.getInstance().getOnlineConfig().is_show_main()
        if (isShowMain == 1){
            VipActivity.start(this, "")
        }else{
            LoginActivity.start(this)
        }
    }

    private fun onLoginClickTwo(view: View){
        val isShowMain = OnlineConfigStore.getInstance().getOnlineConfig().is_show_main()
        if (isShowMain == 1){
            VipActivity.start(this, "")
        }else{
            LoginActivity.start(this)
        }
    }

    private fun onLoginClickThree(view: View){
        val isShowMain = OnlineConfigStore.getInstance().getOnlineConfig().is_show_main()
        if (isShowMain == 1){
            VipActivity.start(this, "")
        }else{
            LoginActivity.start(this)
        }
    }

    private fun onStorageClickTwo(view: View){
        val isShowMain = OnlineConfigStore.getInstance().getOnlineConfig().is_show_main()
        if (isShowMain == 1){
            if (UserSession.getInstance().isVip()) {
                requestPermissionsAndPick()
            } else {
                VipActivity.start(this, "")
            }
        }else{
            requestPermissionsAndPick()
        }
    }

    /**
     * 统一处理各类型选择 - 未登录先登录，检查权限后再选择
     * @param type 文件类型
     */
    private fun onTypeSelected(type: String) {
        // The login flag is read from the default MMKV store; a missing key decodes as false, so a
        // user who was never marked as logged in goes to login first.
        if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            LoginActivity.start(this)
            return
        }
        // Uses the same permission split as requestPermissionsAndPick, but success runs pickByType
        // with the chosen code instead of opening album backup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionUtils.hasPermissions(
                    this, PermissionUtils.GROUP_ALL_PACKAGES)
            ) {
                pickByType(type)
            } else {
                val popupView = XPopup.Builder(this)
                    .asCustom(
                        NotificationMsgPopup(
                            this,
                            arrayListOf(
                                (PermissionDesEnum.ITEM21),
                            )
                        )
                    )
                    .show()

                PermissionUtils.requestPermissions(
                    this,
                    PermissionUtils.GROUP_ALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            pickByType(type)
                            popupView.dismiss()
                        }
                        override fun onDenied() {
                            // Denial opens MainActivity rather than staying on this screen.
                            MainActivity.start(this@UploadActivity)
                            popupView.dismiss()
                        }
                    })
            }
        }else{
            if (PermissionUtils.hasPermissions(
                    this, PermissionUtils.GROUP_INSTALL_PACKAGES)
            ) {
                pickByType(type)
            }else {
                val popupView = XPopup.Builder(this)
                    .asCustom(
                        NotificationMsgPopup(
                            this,
                            arrayListOf(
                                (PermissionDesEnum.ITEM1),
                                (PermissionDesEnum.ITEM2),
                                (PermissionDesEnum.ITEM4),
                                )
                        )
                    )
                    .show()

                PermissionUtils.requestPermissions(this, PermissionUtils.GROUP_INSTALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            // 权限申请成功
                            pickByType(type)
                            popupView.dismiss()
                        }

                        override fun onDenied() {
                            MainActivity.start(this@UploadActivity)
                            popupView.dismiss()
                        }
                    })
            }
        }
    }

    private fun onPictureClick(view: View) {
        // The picture button uses type code "1", the same code the picture picker passes to
        // upload.
        onTypeSelected("1")
    }

}
