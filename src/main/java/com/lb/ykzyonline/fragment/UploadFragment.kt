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
import refreshapi.RefreshLayout
import com.blankj.utilcode.util.q_2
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
import refreshlistener.RefreshListener
import selector.PictureResultCallback
import flags.AppFeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadFragment : BaseMVVMFragment<MainViewModel, FragmentUploadBinding>(), RefreshListener {

    var uploadAdapter: UpLoadAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUploadBinding {
        return FragmentUploadBinding.inflate(layoutInflater)
    }
    private var loadingPopup: LoadingPopupView? = null

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.refreshLayout.k()
    }

    private fun showUploadList(list: MutableList<UpLoadInfoBean>?) {
        binding.uploadList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        uploadAdapter = list?.let {
            UpLoadAdapter(it, object : UpLoadAdapter.OnUploadClickListener {
                override fun onUploadClick(type: Int, position: Int) {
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
        binding.uploadList.adapter = uploadAdapter
        uploadAdapter?.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadFiles()
    }

    override fun initData() {
        binding.albumBackupButton.setOnClickListener {
            if (OnlineConfigStore.getInstance().getConfig().is_show_main() == 1) {
                if (UserSession.getInstance().isVip()) {
                    checkAlbumPermission()
                } else {
                    VipActivity.start(requireContext(), "")
                }
            } else {
                checkAlbumPermission()
            }
        }

        binding.upgradeButton.setOnClickListener {
            if (OnlineConfigStore.getInstance().getConfig().is_show_main() == 1) {
                VipActivity.start(requireContext(), "")
            } else {
                LoginActivity.start(requireContext())
            }
        }

        binding.storageProgress.setOnClickListener {
            if (OnlineConfigStore.getInstance().getConfig().is_show_main() == 1) {
                VipActivity.start(requireContext(), "")
            } else {
                LoginActivity.start(requireContext())
            }
        }

        binding.vipButton.setOnClickListener {
            if (OnlineConfigStore.getInstance().getConfig().is_show_main() == 1) {
                VipActivity.start(requireContext(), "")
            } else {
                LoginActivity.start(requireContext())
            }
        }


        binding.albumBackupCard.setOnClickListener {
            if (OnlineConfigStore.getInstance().getConfig().is_show_main() == 1) {
                if (UserSession.getInstance().isVip()) {
                    checkAlbumPermission()
                } else {
                    VipActivity.start(requireContext(), "")
                }
            } else {
                checkAlbumPermission()
            }
        }

        binding.pictureButton.setOnClickListener { onTypeSelected("1") }
        binding.videoButton.setOnClickListener { onTypeSelected("2") }
        binding.docButton.setOnClickListener { onTypeSelected("3") }
        binding.audioButton.setOnClickListener { onTypeSelected("4") }
        binding.zipButton.setOnClickListener { onTypeSelected("5") }

        binding.webLink.setOnClickListener {
            if (AppFeatureFlags.isVersionCheckEnabled()) {
                WebViewActivity.start(requireContext(), "", "")
            } else {
                "".showLongToast()
            }
        }
    }

    private fun onTypeSelected(type: String) {
        if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            LoginActivity.start(requireContext())
            return
        }
        // Android 11+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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

    private fun openAudioPicker(type: String) {
        PictureSelectorManger.getAudioSelectionModel(requireContext()).a(object : PictureResultCallback<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.let { list ->
                    if (list.isNotEmpty()) {
                        val uris = list.map { Uri.parse(it.J()) to it.F() }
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

    private fun dispatchType(type: String) {
        if (OnlineConfigStore.getInstance().getConfig().is_show_main() == 1) {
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

    private fun openVideoPicker() {
        PictureSelectorManger.getVideoSelectionModel(requireContext()).a(object : PictureResultCallback<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.let { list ->
                    if (list.isNotEmpty()) {
                        val uris = list.map { Uri.parse(it.J()) to it.F() }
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

    private fun openPicturePicker() {
        PictureSelectorManger.getPictureSelectionModel(requireContext()).a(object : PictureResultCallback<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.let { list ->
                    if (list.isNotEmpty()) {
                        val uris = list.map { Uri.parse(it.J()) to it.F() }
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

    override fun initView() {
        binding.refreshLayout.D(this)

        loadingPopup = XPopup.Builder(requireContext()).hasShadowBg(false).asLoading("")


        if (OnlineConfigStore.getInstance().getConfig().is_show_main() == 1) {
            binding.vipBanner.visibility = View.VISIBLE
            binding.vipBadge.visibility = View.VISIBLE
            binding.vipHint.visibility = View.VISIBLE
        } else {
            binding.vipBanner.visibility = View.GONE
            binding.vipBadge.visibility = View.GONE
            binding.vipHint.visibility = View.GONE
        }


        viewMode = 2
        binding.uploadTab.setBackgroundResource(R.drawable.shape_e8f3ff_8)
        binding.uploadTab.setTextColor(Color.parseColor("#167FFF"))
        binding.otherTab.setBackgroundResource(R.drawable.shape_f7f8fa_8)
        binding.otherTab.setTextColor(Color.parseColor("#41475E"))
        binding.uploadList.visibility = View.VISIBLE
        binding.placeholderView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        var liveData = viewModel?.backFileEvent
        liveData?.observe(requireActivity()) { tData ->
            tData?.let {
                if (it.isNotEmpty()) {
                    binding.uploadList.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    binding.placeholderView.visibility = View.GONE
                    showUploadList(it as MutableList<UpLoadInfoBean>)
                } else {
                    binding.uploadList.visibility = View.GONE
                    binding.placeholderView.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
                binding.refreshLayout.k()
                binding.refreshLayout.o()
            }
        }


        viewModel?.upLoadInfoList?.observe(this) {
            if (it != null) {
                "".showLongToast()
                viewModel?.loadFiles()
                loadingPopup?.dismiss()
            }
        }

        viewModel?.avatarError?.observe(this) {
            loadingPopup?.dismiss()
        }

        viewModel?.refreshSignal?.observe(viewLifecycleOwner) {
            viewModel?.loadFiles()
        }


    }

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
        when (item.status) {
            1 -> pauseUpload(item)
            4 -> uploadTask(item, fileType)
        }
    }, { item ->
        showDeleteDialog(item)
    })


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


    private var viewMode = 1
    override fun onResume() {
        super.onResume()
        binding.storageUsedText.text = UserSession.getInstance().getUserInfo().storage_used.toString()
        viewModel?.loadFiles()
        if (UserSession.getInstance().isSuperVip()) {
            binding.memberStatusText.text = ""
        } else {
            if (UserSession.getInstance().isVip()) {
                binding.memberStatusText.text = ""
            } else {
                binding.memberStatusText.text = ""
            }
        }

        binding.storageProgress.max = 100

        if (UserSession.getInstance().getUserInfo().storage_used.contains("")) {
            binding.storageProgress.progress = 2
        } else if (UserSession.getInstance().getUserInfo().storage_used.contains("")) {
            binding.storageProgress.progress = 5
        } else if (UserSession.getInstance().getUserInfo().storage_used.contains("")) {
            binding.storageProgress.progress = 25
        } else if (UserSession.getInstance().getUserInfo().storage_used.contains("")) {
            binding.storageProgress.progress = 100
        } else {
            binding.storageProgress.progress = 0
        }

    }

    private fun pauseUpload(item: TransferEntity) {
        lifecycleScope.launch {
            // status 4 marks the task as paused
            MyApplication.getInstance().db.getTransferDao().updateProgress(item.id, 4, item.progress, "")

            WorkManager.getInstance(requireContext())
                .cancelUniqueWork("upload_" + item.id)
        }
    }


    fun startUploadTask(item: TransferEntity, fileType: String) {
        val newEntity = item.copy(
            id = 0,
            status = 0,
            progress = 0
        )

        TransferWorker.startManual(requireContext(), newEntity, fileType)


    }

    private fun deleteTask(task: TransferEntity) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                WorkManager.getInstance(requireContext()).cancelUniqueWork("upload_${task.id}")
                MyApplication.getInstance().db.getTransferDao().delete(task.id)
                withContext(Dispatchers.Main) {
                    val currentList = backUpAdapter.currentList
                    val newList = currentList.toMutableList()
                    val itemToRemove = newList.find { it.id == task.id }
                    if (itemToRemove != null) {
                        newList.remove(itemToRemove)
                        backUpAdapter.submitList(newList)
                    } else {
                        q_2.k("CloudFragment", "Task not found in current list, possibly already removed")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun uploadTask(item: TransferEntity, fileType: String) {
        TransferWorker.startManual(requireContext(), item.copy(status = 0, progress = 0), fileType)
    }


}
