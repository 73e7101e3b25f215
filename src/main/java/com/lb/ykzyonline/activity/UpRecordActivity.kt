/*
 * Shows one previously uploaded file passed in through the intent, and lets the user view its
 * upload info, delete it on the server or download it to local storage. start stores the bean
 * under "FILEINFO". initView reads it back into fileInfo, picks a preview image from the path's
 * extension and fills in the title and name. The button handlers wired in initData all read
 * fileInfo. Deleting closes the page on success, and the download result is reported by toast.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.popupBuilder
import com.lb.basemodel.extension.showLongToast
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ActivityUpRecordBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.zj.tiankong.R
import app.config2.UserSession

/**
 * 历史上传信息页面
 */
class UpRecordActivity : BaseMVVMActivity<MainViewModel, ActivityUpRecordBinding>() {
    /**
     * Set only in initView; stays null when the extra is missing, and then the click handlers do
     * nothing useful.
     */
    var fileInfo : UpLoadInfoBean? = null
    companion object{
        @JvmStatic
        fun start(context: Context,fileInfo: UpLoadInfoBean){
            val intent = Intent(context, UpRecordActivity::class.java)
            intent.putExtra("FILEINFO",fileInfo)
            context.startActivity(intent)
        }
    }

    override fun createBinding() = ActivityUpRecordBinding.inflate(layoutInflater)

    override fun initView() {
        fileInfo = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase()
        // There is no else branch, so an unlisted extension leaves the layout's default image.
        when (ext) {
            in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp") -> {
                GlideUtil.load(this, fileInfo?.file_path, binding.img)
            }

            "mp4" -> {
                GlideUtil.load(this, R.drawable.ic_up_history_video, binding.img)
            }

            in listOf("m4a", "mp3") -> {
                GlideUtil.load(this, R.drawable.ic_item_audio, binding.img)
            }

            in listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt") -> {
                GlideUtil.load(this, R.drawable.ic_item_doc, binding.img)
            }

            in listOf("zip", "rar", "7z", "tar", "gz", "bz2") -> {
                GlideUtil.load(this, R.drawable.ic_item_zip, binding.img)
            }
        }

        binding.titleBar.setTitle(fileInfo?.file_name ?: "")
        binding.nameTv.text = fileInfo?.file_name ?: ""

    }

    override fun initData() {
        binding.delTv.setOnClickListener {
            onDeleteClick(it)
        }
        binding.downTv.setOnClickListener {
            onDownloadClick(it)
        }
        binding.infoTv.setOnClickListener {
            onInfoClick(it)
        }
    }

    /**
     * Keeps the last popup so a second tap while it is showing does not open another.
     */
    var infoPopup : UpInfoPop? = null

    /**
     * 上传信息查看
     */
    private fun onInfoClick(it: View) {
        fileInfo?.let {
            showInfoPopup(it)
        }
    }

    private fun showInfoPopup(info: UpLoadInfoBean) {
        if (infoPopup?.isShow == true) return
        infoPopup = UpInfoPop(this@UpRecordActivity, info)
        // Touching outside does not close the popup.
        popupBuilder(this@UpRecordActivity).dismissOnTouchOutside(false).asCustom(infoPopup).show()
    }

    /**
     * 删除
     *
     */
    private fun onDeleteClick(view: View) {
        // When fileInfo has no id, an empty BaseResponse is returned instead of calling the delete
        // API.
        launchFlow(
            requestCall = {
                val id = fileInfo?.id ?: return@launchFlow BaseResponse()
                ApiFactory.getApi().deleteFile(UserSession.getInstance().userId,id)
            },
            successBlock = {
                showLongToast("删除成功")
                finish()
            }
        )
    }

    /**
     * 下载到本机下载目录（系统「下载」文件夹下的 JinNiu 子目录）
     */
    private fun onDownloadClick(view: View) {
        // Same extension rule as initView, so a path without a dot is saved with the "apk"
        // extension.
        val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase()
        val targetFile = fileInfo?.file_name?.let { name -> ext?.let { JinNiuStore.filePath(name, it) } }
        // Creates the target folder before the download writes into it.
        targetFile?.parentFile?.mkdirs()
        val targetPath = targetFile?.absolutePath
        val srcUrl = fileInfo?.file_path
        // Returns silently, with no toast, when the name or the URL is missing.
        if (targetPath == null || srcUrl == null) return
        ApkDownloader.download(
            srcUrl,
            targetPath,
            onProgress = { _ -> },
            onComplete = {
                runOnUiThread {
                    showLongToast("下载成功：在系统文件夹中下载/JinNiu 中查看")
                }
            },
            onError = { err ->
                runOnUiThread { showLongToast("下载失败：" + err.message) }
            }
        )
    }

}
