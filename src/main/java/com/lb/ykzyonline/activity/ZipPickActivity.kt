package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lb.data.FileItem
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.ykzyonline.adapter.ZipAdapter

/**
 * Lists the archives (zip, rar, 7z) on the device and uploads the checked ones as file type "5".
 */
class ZipPickActivity : FileTypePickActivity<MainViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ZipPickActivity::class.java))
        }
    }

    override val endings = listOf("zip", "rar", "7z")
    override val fileType = "5"
    override val pageTitle = "压缩包"
    override val emptyText = "暂无压缩包文件"
    override val noSelectionText = "请先选择压缩包"

    override fun adapter(items: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit) =
        ZipAdapter(items, onChecked)
}
