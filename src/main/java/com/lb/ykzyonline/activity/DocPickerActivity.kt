package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lb.data.FileItem
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.ykzyonline.adapter.DocAdapter

/**
 * Lists the documents (pdf, Word, Excel, PowerPoint, txt) on the device and uploads the checked
 * ones as file type "3".
 */
class DocPickerActivity : FileTypePickActivity<MainViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DocPickerActivity::class.java))
        }
    }

    override val endings = listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")
    override val fileType = "3"
    override val pageTitle = "文档"
    override val emptyText = "暂无文档文件"
    override val noSelectionText = "请先选择文档"

    override fun adapter(items: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit) =
        DocAdapter(items, onChecked)
}
