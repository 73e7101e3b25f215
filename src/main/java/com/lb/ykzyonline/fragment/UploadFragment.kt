/*
 * The fragment drives an upload screen: it lists uploaded files from the view model and lets a
 * signed-in user pick pictures, video, audio, documents or archives to upload. It also gates album
 * backup and some file types behind storage permission and membership checks. initView registers
 * observers on the view model's LiveData, and initData attaches click handlers. A pick goes from
 * onTypeSelected through a permission request into dispatchType, which opens a picker or picker
 * activity and sends (Uri, mime) pairs to viewModel.upload with a type code string. Transfer tasks
 * in backUpAdapter are paused, resumed, restarted or deleted through WorkManager unique work named
 * "upload_<id>" and the transfer DAO.
 */
package com.lb.ykzyonline.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.popupBuilder
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.activity.AlbumBackupActivity
import com.lb.ykzyonline.activity.ApkPickerActivity
import com.lb.ykzyonline.activity.DocPickerActivity
import com.lb.ykzyonline.activity.FolderPickerActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.activity.ZipPickActivity
import com.lb.ykzyonline.adapter.BackUpAdapter
import com.lb.ykzyonline.adapter.UpLoadAdapter
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.backup.TransferWorker
import com.lb.ykzyonline.databinding.FragmentUploadBinding
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import app.config2.OnlineConfigStore
import app.config2.UserSession
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import feature.AppFeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnRefreshLoadMoreListener so that initView can register the fragment itself on
 * fsSmart: pull-to-refresh reloads from the view model, and load-more only ends the footer
 * animation.
 */
class UploadFragment : BaseMVVMFragment<MainViewModel, FragmentUploadBinding>(), OnRefreshLoadMoreListener {

    /**
     * Replaced by a new adapter on every showUploadList call; it stays null until a non-null list
     * arrives.
     */
    var uploadAdapter: UpLoadAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUploadBinding {
        return FragmentUploadBinding.inflate(layoutInflater)
    }
    /**
     * Created once in initView and shown before each upload. The upLoadInfoList or avatarError
     * observers dismiss it, so a pick result that arrives before initView uploads without the
     * popup.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * No paging is done here, so the footer is closed at once to keep it from spinning.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.fsSmart.finishLoadMore()
    }

    /**
     * Builds a new layout manager and adapter every time the list is delivered instead of updating
     * the old adapter. A null list leaves uploadAdapter null, so the RecyclerView has no adapter.
     */
    private fun showUploadList(list: MutableList<UpLoadInfoBean>?) {
        binding.rvUp.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        uploadAdapter = list?.let {
            UpLoadAdapter(it, object : UpLoadAdapter.OnUploadClickListener {
                override fun onUploadClick(type: Int, position: Int) {
                    // The viewer is chosen by file extension, lowercased. A path with no dot
                    // yields the default "apk", which falls to the record screen. Example:
                    // "dir/clip.MP4" gives "mp4" and opens the video viewer, while "dir/notes"
                    // gives "apk" and opens UpRecordActivity. The lookup indexes the captured
                    // list, and the type argument is not used.
                    when (list[position].file_path.substringAfterLast('.', "apk").lowercase()) {
                        "mp4" -> {
                            ShowVideoActivity.start(requireContext(), list[position])
                        }

                        "jpg", "png", "jpeg", "bmp", "gif", "webp" -> {
                            ShowPictureActivity.start(requireContext(), list[position])
                        }

                        else -> {
                            UpRecordActivity.start(requireContext(), list[position])
                        }
                    }
                }
            })
        }
        binding.rvUp.adapter = uploadAdapter
        uploadAdapter?.notifyDataSetChanged()
    }

    /**
     * Only asks for a reload. The refresh spinner is stopped by the backFileEvent observer when
     * data comes back.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadFiles()
    }

    /**
     * When is_show_main() returns 1, the screen runs in membership mode: the transfer entry needs
     * VIP before the album permission check, and the space, progress and badge views open
     * VipActivity. In the other mode those views open LoginActivity, and transfer goes straight to
     * the permission check.
     */
    override fun initData() {
        binding.tvStartTransfer.setOnClickListener {
            if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
                if (UserSession.getInstance().isVip()) {
                    checkAlbumPermission()
                } else {
                    VipActivity.start(requireContext(), "")
                }
            } else {
                checkAlbumPermission()
            }
        }

        binding.tvSpace.setOnClickListener {
            if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
                VipActivity.start(requireContext(), "")
            } else {
                LoginActivity.start(requireContext())
            }
        }

        binding.progressbar.setOnClickListener {
            if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
                VipActivity.start(requireContext(), "")
            } else {
                LoginActivity.start(requireContext())
            }
        }

        binding.ivSvip.setOnClickListener {
            if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
                VipActivity.start(requireContext(), "")
            } else {
                LoginActivity.start(requireContext())
            }
        }


        // Same gate as tvStartTransfer, so both views lead to AlbumBackupActivity under the same
        // rules.
        binding.clTransfer.setOnClickListener {
            if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
                if (UserSession.getInstance().isVip()) {
                    checkAlbumPermission()
                } else {
                    VipActivity.start(requireContext(), "")
                }
            } else {
                checkAlbumPermission()
            }
        }

        // These code strings are the ones dispatchType matches: "1" picture, "2" video, "3"
        // document, "4" audio, "5" archive. Codes "6" and "7" have no button in this fragment.
        binding.tvPicture.setOnClickListener { onTypeSelected("1") }
        binding.tvVideo.setOnClickListener { onTypeSelected("2") }
        binding.tvDoc.setOnClickListener { onTypeSelected("3") }
        binding.tvAudio.setOnClickListener { onTypeSelected("4") }
        binding.tvZip.setOnClickListener { onTypeSelected("5") }

        // The web page opens only when the feature flag allows it; otherwise a toast is shown.
        binding.icMore.setOnClickListener {
            if (AppFeatureFlags.canOpenWeb()) {
                WebViewActivity.start(requireContext(), "", "")
            } else {
                "".showLongToast()
            }
        }
    }

    /**
     * Login is read from MMKV's "SPF_IS_LOGIN" flag. A missing key decodes as false and sends the
     * user to login, and the chosen type is not kept for after login.
     */
    private fun onTypeSelected(type: String) {
        if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            LoginActivity.start(requireContext())
            return
        }
        // Android 11+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and above the all-packages permission group is checked. While the
            // system request is pending, an explanatory popup is shown, and both callbacks dismiss
            // it. A denial opens app settings instead of asking again, so the user must tap the
            // type again after granting it there.
            if (PermissionUtils.isGranted(requireContext(), PermissionUtils.GROUP_ALL_PACKAGES)) {
                dispatchType(type)
            } else {
                val p = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(
                        requireContext(), arrayListOf(
                            PermissionDesEnum.ITEM21
                        )
                    )
                ).show()
                PermissionUtils.request(requireContext(), PermissionUtils.GROUP_ALL_PACKAGES.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        dispatchType(type)
                        p.dismiss()
                    }

                    override fun onDenied() {
                        MainActivity.openAppSettings(requireContext())
                        p.dismiss()
                    }
                })
            }
        } else {
            // Below Android 11
            if (PermissionUtils.isGranted(requireContext(), PermissionUtils.GROUP_INSTALL_PACKAGES)) {
                dispatchType(type)
            } else {
                // Below Android 11 the install-packages group is requested, and the popup explains
                // three permission items instead of one.
                val p = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(
                        requireContext(), arrayListOf(
                            PermissionDesEnum.ITEM1, PermissionDesEnum.ITEM2, PermissionDesEnum.ITEM4
                        )
                    )
                ).show()


                PermissionUtils.request(requireContext(), PermissionUtils.GROUP_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        dispatchType(type)
                        p.dismiss()
                    }

                    override fun onDenied() {
                        MainActivity.openAppSettings(requireContext())
                        p.dismiss()
                    }
                })
            }
        }
    }

    /**
     * An empty or null result, or a cancel, does nothing. Each LocalMedia path is parsed into a
     * Uri and paired with its mime type. The upload runs in lifecycleScope, so the coroutine ends
     * with the fragment's lifecycle. Audio passes its own type argument ("4" from dispatchType),
     * while the other pickers hard-code their codes.
     */
    private fun openAudioPicker(type: String) {
        PictureSelectorManger.getAudioSelectionModel(requireContext()).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.let { list ->
                    if (list.isNotEmpty()) {
                        val uris = list.map { Uri.parse(it.getPath()) to it.getMimeType() }
                        lifecycleScope.launch {
                            loadingPopup?.show()
                            viewModel?.upload(uris, type)
                        }
                    }
                }
            }

            override fun onCancel() {
            }

        })
    }

    /**
     * In membership mode, codes "2", "5" and "6" require super VIP and otherwise open VipActivity.
     * Pictures, documents, audio and folders stay open to any user who passed the login and
     * permission checks. A code with no matching branch does nothing.
     */
    private fun dispatchType(type: String) {
        if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
            when (type) {
                "1" -> openPicturePicker()
                "2" -> {
                    if (UserSession.getInstance().isSuperVip()) {
                        openVideoPicker()
                    } else {
                        VipActivity.start(requireContext(), "")
                    }
                }

                "3" -> DocPickerActivity.start(requireContext())
                "4" -> openAudioPicker(type)
                "5" -> {
                    if (UserSession.getInstance().isSuperVip()) {
                        ZipPickActivity.start(requireContext())
                    } else {
                        VipActivity.start(requireContext(), "")
                    }
                }

                "6" -> {
                    if (UserSession.getInstance().isSuperVip()) {
                        ApkPickerActivity.start(requireContext())
                    } else {
                        VipActivity.start(requireContext(), "")
                    }
                }

                "7" -> FolderPickerActivity.start(requireContext())
            }
        } else {

            // Outside membership mode every code opens its picker directly, with no VIP check.
            when (type) {
                "1" -> openPicturePicker()
                "2" -> openVideoPicker()
                "3" -> DocPickerActivity.start(requireContext())
                "4" -> openAudioPicker(type)
                "5" -> ZipPickActivity.start(requireContext())
                "6" -> {
                    ApkPickerActivity.start(requireContext())
                }

                "7" -> FolderPickerActivity.start(requireContext())
            }
        }
    }

    /**
     * Same flow as openAudioPicker, but the upload is always tagged "2".
     */
    private fun openVideoPicker() {
        PictureSelectorManger.getVideoSelectionModel(requireContext()).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.let { list ->
                    if (list.isNotEmpty()) {
                        val uris = list.map { Uri.parse(it.getPath()) to it.getMimeType() }
                        lifecycleScope.launch {
                            loadingPopup?.show()
                            viewModel?.upload(uris, "2")
                        }
                    }
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Same flow as openAudioPicker, but the upload is always tagged "1".
     */
    private fun openPicturePicker() {
        PictureSelectorManger.getPictureSelectionModel(requireContext()).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.let { list ->
                    if (list.isNotEmpty()) {
                        val uris = list.map { Uri.parse(it.getPath()) to it.getMimeType() }
                        lifecycleScope.launch {
                            loadingPopup?.show()
                            viewModel?.upload(uris, "1")
                        }
                    }
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Uses the same per-version permission split and popup handling as onTypeSelected, but ends in
     * AlbumBackupActivity and has no login check of its own.
     */
    private fun checkAlbumPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionUtils.isGranted(requireContext(), PermissionUtils.GROUP_ALL_PACKAGES)) {
                AlbumBackupActivity.start(requireContext())
            } else {
                val p = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(
                        requireContext(), arrayListOf(
                            PermissionDesEnum.ITEM21
                        )
                    )
                ).show()
                PermissionUtils.request(requireContext(), PermissionUtils.GROUP_ALL_PACKAGES.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        AlbumBackupActivity.start(requireContext())
                        p.dismiss()
                    }

                    override fun onDenied() {
                        MainActivity.openAppSettings(requireContext())
                        p.dismiss()
                    }
                })
            }
        } else {
            if (PermissionUtils.isGranted(requireContext(), PermissionUtils.GROUP_INSTALL_PACKAGES)) {
                AlbumBackupActivity.start(requireContext())
            } else {
                val p = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(
                        requireContext(), arrayListOf(
                            PermissionDesEnum.ITEM1, PermissionDesEnum.ITEM2, PermissionDesEnum.ITEM4
                        )
                    )
                ).show()
                PermissionUtils.request(requireContext(), PermissionUtils.GROUP_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        AlbumBackupActivity.start(requireContext())
                        p.dismiss()
                    }

                    override fun onDenied() {
                        MainActivity.openAppSettings(requireContext())
                        p.dismiss()
                    }
                })
            }
        }
    }

    /**
     * Runs the one-time setup: it registers the refresh listener, builds the loading popup, sets
     * tab styling and observes the view model's LiveData with viewLifecycleOwner, so the observers
     * are removed with the view.
     */
    override fun initView() {
        binding.fsSmart.setOnRefreshLoadMoreListener(this)

        loadingPopup = XPopup.Builder(requireContext()).hasShadowBg(false).asLoading("")


        // The super badge and the two decorative images appear only in membership mode.
        if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
            binding.imgSuper.visibility = View.VISIBLE
            binding.iv1.visibility = View.VISIBLE
            binding.iv2.visibility = View.VISIBLE
        } else {
            binding.imgSuper.visibility = View.GONE
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.GONE
        }


        // Selects the upload tab. tvUp gets the active style and tvHis the inactive one, and the
        // history list and its empty placeholder are hidden.
        viewMode = 2
        binding.tvUp.setBackgroundResource(R.drawable.shape_e8f3ff_8)
        binding.tvUp.setTextColor(Color.parseColor("#167FFF"))
        binding.tvHis.setBackgroundResource(R.drawable.shape_f7f8fa_8)
        binding.tvHis.setTextColor(Color.parseColor("#41475E"))
        binding.rvUp.visibility = View.VISIBLE
        binding.rvHis.visibility = View.GONE
        binding.clHisNull.visibility = View.GONE
        // A non-empty list shows rvUp. An empty list shows the clHisNull placeholder instead. In
        // both cases the refresh and load-more animations are finished. A null value is ignored.
        var liveData = viewModel?.backFileEvent
        liveData?.observe(viewLifecycleOwner) { tData ->
            tData?.let {
                if (it.isNotEmpty()) {
                    binding.rvUp.visibility = View.VISIBLE
                    binding.clHisNull.visibility = View.GONE
                    binding.rvHis.visibility = View.GONE
                    showUploadList(it as MutableList<UpLoadInfoBean>)
                } else {
                    binding.rvUp.visibility = View.GONE
                    binding.rvHis.visibility = View.GONE
                    binding.clHisNull.visibility = View.VISIBLE
                }
                binding.fsSmart.finishLoadMore()
                binding.fsSmart.finishRefresh()
            }
        }


        // A non-null value means an upload finished. A toast is shown, the list is reloaded so the
        // new file appears, and the loading popup is closed.
        viewModel?.upLoadInfoList?.observe(viewLifecycleOwner) {
            if (it != null) {
                "".showLongToast()
                viewModel?.loadFiles()
                loadingPopup?.dismiss()
            }
        }

        // Only closes the loading popup, so a failed upload does not leave the screen blocked.
        viewModel?.avatarError?.observe(viewLifecycleOwner) {
            loadingPopup?.dismiss()
        }

        // Any signal triggers a reload; the value itself is not read.
        viewModel?.refreshSignal?.observe(viewLifecycleOwner) {
            viewModel?.loadFiles()
        }


    }

    /**
     * The adapter receives three callbacks: item click, action button and delete. Each click
     * callback maps the mime type to the same code strings dispatchType uses, with "6" for an
     * Android package and "7" when nothing matches. On item click, a paused task (status 4) is
     * resumed as the same record, and any other status starts a new copy.
     */
    private val backUpAdapter: BackUpAdapter = BackUpAdapter({ item ->
        val fileType = when {
            item.mime == "application/vnd.android.package-archive" -> "6"
            item.mime.contains("zip") || item.mime.contains("") || item.mime.contains("") -> "3"
            item.mime.contains("pdf") || item.mime.contains("word") || item.mime.contains("text") -> "5"
            item.mime.startsWith("video") -> "2"
            item.mime.startsWith("image") -> "1"
            item.mime.startsWith("audio") -> "4"
            else -> "7"
        }
        if (item.status == 4) {
            uploadTask(item, fileType)
        } else {
            startUploadTask(item, fileType)
        }
    }, { item ->
        val fileType = when {
            item.mime == "application/vnd.android.package-archive" -> "6"
            item.mime.contains("zip") || item.mime.contains("") || item.mime.contains("") -> "3"
            item.mime.contains("pdf") || item.mime.contains("word") || item.mime.contains("text") -> "5"
            item.mime.startsWith("video") -> "2"
            item.mime.startsWith("image") -> "1"
            item.mime.startsWith("audio") -> "4"
            else -> "7"
        }
        // The action button pauses a task in status 1 and resumes a paused one. Other statuses are
        // ignored.
        when (item.status) {
            1 -> pauseUpload(item)
            4 -> uploadTask(item, fileType)
        }
    }, { item ->
        showDeleteDialog(item)
    })


    /**
     * Confirm removes the task through deleteTask. Cancel leaves everything unchanged.
     */
    private fun showDeleteDialog(b: TransferEntity) {

        requireContext().popupBuilder()
            .asCustom(
                MessagePop(requireContext(), "", "" + b.name + "", "", object : MessagePop.MessageListener {
                    override fun onConfirm() {
                        deleteTask(b)
                    }

                    override fun onCancel() {
                    }
                })
            )
            .show()
    }


    /**
     * Starts at 1 and is set to 2 by initView when the upload tab is selected.
     */
    private var viewMode = 1
    /**
     * Runs on every return to the fragment, so the usage text, membership label and file list are
     * current after the picker or VIP screens close. The progress bar does not compute a ratio. It
     * uses a fixed step (2, 5, 25 or 100, else 0), chosen by which text storage_used contains.
     */
    override fun onResume() {
        super.onResume()
        binding.tvUsed.text = UserSession.getInstance().getUserInfo().storage_used.toString()
        viewModel?.loadFiles()
        if (UserSession.getInstance().isSuperVip()) {
            binding.ivSvip.text = ""
        } else {
            if (UserSession.getInstance().isVip()) {
                binding.ivSvip.text = ""
            } else {
                binding.ivSvip.text = ""
            }
        }

        binding.progressbar.max = 100

        if (UserSession.getInstance().getUserInfo().storage_used.contains("")) {
            binding.progressbar.progress = 2
        } else if (UserSession.getInstance().getUserInfo().storage_used.contains("")) {
            binding.progressbar.progress = 5
        } else if (UserSession.getInstance().getUserInfo().storage_used.contains("")) {
            binding.progressbar.progress = 25
        } else if (UserSession.getInstance().getUserInfo().storage_used.contains("")) {
            binding.progressbar.progress = 100
        } else {
            binding.progressbar.progress = 0
        }

    }

    /**
     * The row is first written as paused (status 4) with its current progress, and then the unique
     * work "upload_<id>" is cancelled. This is the same work name that deleteTask cancels.
     */
    private fun pauseUpload(item: TransferEntity) {
        lifecycleScope.launch {
            // status 4 marks the task as paused
            MyApplication.instance.db.getTransferDao().updateProgress(item.id, 4, item.progress, "")

            WorkManager.getInstance(requireContext())
                .cancelUniqueWork("upload_" + item.id)
        }
    }


    /**
     * Copies the task with id, status and progress reset to 0, so the worker gets a new task
     * rather than the existing record. The item click uses this for any task that is not paused.
     */
    fun startUploadTask(item: TransferEntity, fileType: String) {
        val newEntity = item.copy(
            id = 0,
            status = 0,
            progress = 0
        )

        TransferWorker.startManual(requireContext(), newEntity, fileType)


    }

    /**
     * On the IO dispatcher it cancels the task's unique work and deletes its row, then switches to
     * Main to update the adapter. ListAdapter's currentList cannot be modified, so a mutable copy
     * without the matching id is submitted, and the diff removes that row. If the id is no longer
     * in the list, it only logs.
     */
    private fun deleteTask(task: TransferEntity) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                WorkManager.getInstance(requireContext()).cancelUniqueWork("upload_${task.id}")
                MyApplication.instance.db.getTransferDao().delete(task.id)
                withContext(Dispatchers.Main) {
                    val currentList = backUpAdapter.currentList
                    val newList = currentList.toMutableList()
                    val itemToRemove = newList.find { it.id == task.id }
                    if (itemToRemove != null) {
                        newList.remove(itemToRemove)
                        backUpAdapter.submitList(newList)
                    } else {
                        LogUtils.e("CloudFragment", "Task not found in current list, possibly already removed")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Unlike startUploadTask, this keeps the task's id and restarts the same record with status
     * and progress reset to 0.
     */
    private fun uploadTask(item: TransferEntity, fileType: String) {
        TransferWorker.startManual(requireContext(), item.copy(status = 0, progress = 0), fileType)
    }


}
