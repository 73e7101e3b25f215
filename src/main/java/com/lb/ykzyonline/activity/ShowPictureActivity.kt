/*
 * Shows an uploaded file's image and offers delete, download and info actions on it. start puts
 * the UpLoadInfoBean under "FILEINFO", and initView reads it into fileInfo, which each click
 * handler later reads. initView also sets the title and loads the image with GlideUtil, using the
 * GIF loader when the extension is gif. initData wires three text views to the handlers. Delete
 * calls the API with the session's user id and closes the screen on success, download saves the
 * remote file to a path from JinNiuStore, and info opens an UpInfoPop.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.config2.UserSession
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.PopupBuilderExt
import com.lb.basemodel.extension.showLongToast
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ActivityShowPictureBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore

class ShowPictureActivity : BaseMVVMActivity<BaseViewModel, ActivityShowPictureBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, fileInfo: UpLoadInfoBean) {
            val intent = Intent(context, ShowPictureActivity::class.java)
            intent.putExtra("FILEINFO", fileInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Kept so showUpInfo can tell whether a popup is already on screen.
     */
    private var upInfoPop: UpInfoPop? = null

    private var fileInfo:UpLoadInfoBean?=null
    override fun createBinding(): ActivityShowPictureBinding {
        return ActivityShowPictureBinding.inflate(layoutInflater)
    }

    override fun initView() {
        fileInfo = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(fileInfo?.file_name ?: "")
        // The comparison is exact, so only a lowercase "gif" extension takes the GIF loader;
        // anything else, including null, is loaded as a still image.
        if (fileInfo?.file_ext == "gif") {
            GlideUtil.loadGif(this, fileInfo?.file_path, binding.imageView,5)
        } else {
            GlideUtil.load(this, fileInfo?.file_path, binding.imageView)
        }
    }

    override fun initData() {
        binding.tvDel.setOnClickListener { v -> this.onDeleteClick(v)}
        binding.tvDown.setOnClickListener { v -> this.onDownloadClick(v)}
        binding.tvInfo.setOnClickListener { v -> this.onMoreClick(v)}
    }

    private fun onDeleteClick(view: View) {
        // When fileInfo is null, the request block returns a new BaseResponse without calling the
        // server. Otherwise it deletes by the bean's id for the current session user.
        launchFlow<Any?>(
            requestCall = {
                val bean = fileInfo ?: return@launchFlow BaseResponse()
                val id = bean.id
                ApiFactory.api.deleteFile(UserSession.getInstance().getUserId(), id)
            },
            successBlock = {
                showLongToast("删除成功")
                finish()
            },
        )
    }

    private fun onDownloadClick(view: View) {
        // The extension is the text after the last '.' in the remote path, lowercased, or "apk"
        // when there is no dot. For example, ".../Song.MP3" gives "mp3".
        val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase()
        // Null unless both the file name and the extension exist, and in that case nothing below
        // runs.
        val localPath = fileInfo?.file_name?.let { name -> ext?.let { e -> JinNiuStore.filePath(name, e) } }

        // Creates missing parent folders so the downloader can write the file; if they already
        // exist, mkdirs returns false and the result is ignored.
        localPath?.parentFile?.mkdirs()
        localPath?.absolutePath?.let { path ->
            fileInfo?.file_path?.let { url ->
                ApkDownloader.download(url, path, {}, {
                    runOnUiThread {
                        showLongToast("下载成功：在系统文件夹中下载/JinNiu 中查看")
                    }
                }) { e ->
                    runOnUiThread {
                        showLongToast("下载失败：${e.message}")
                    }
                }
            }
        }

    }

    private fun onMoreClick(view: View) {
        fileInfo?.let { showUpInfo(it) }
    }
    private fun showUpInfo(bean: UpLoadInfoBean) {
        // Stops a second popup from stacking on a visible one. Otherwise a fresh UpInfoPop is
        // built for each click.
        if (upInfoPop?.isShow == true) return
        upInfoPop = UpInfoPop(this,bean)
        // With dismissOnTouchOutside(false), tapping outside the popup does not close it.
        PopupBuilderExt.popupBuilder(this).dismissOnTouchOutside(false).asCustom(upInfoPop).show()
    }
}
