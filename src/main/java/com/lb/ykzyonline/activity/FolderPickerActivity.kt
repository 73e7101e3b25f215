/*
 * Lets the user pick a folder through the system document-tree picker, walks every subfolder on an
 * IO coroutine, and uploads each non-folder document it finds. initView builds the loading popup,
 * opens the picker at once and observes the upload result. onActivityResult passes the chosen tree
 * Uri to scanFolderRecursive, and its callback replaces selectedFiles on the main thread. The
 * confirm button then sends selectedFiles to the view model's upload with "7". A non-null
 * upLoadInfoList value dismisses the popup and finishes the activity.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the files of the last scanned folder as (document Uri, MIME type).
 */
class FolderPickerActivity : BaseMVVMActivity<MainViewModel, ActivityZipPickBinding>() {

    // Pair: Uri + MIME type
    private val selectedFiles = mutableListOf<Pair<Uri, String>>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FolderPickerActivity::class.java))
        }
    }

    override fun createBinding(): ActivityZipPickBinding {
        return ActivityZipPickBinding.inflate(layoutInflater)
    }

    private var loadingPopup: LoadingPopupView? = null

    /**
     * An empty selection only shows a toast. Otherwise the popup is shown and the upload runs
     * inside lifecycleScope, so it is cancelled with the activity; completion is handled by the
     * observer in initView.
     */
    fun onConfirmClick(view: View) {
        if (selectedFiles.isEmpty()) {
            showLongToast("请先选择文件")
            return
        }
        lifecycleScope.launch {
            loadingPopup?.show()
            viewModel?.upload(selectedFiles, "7")
        }
    }


    /**
     * Request code 6000 has to match the check in onActivityResult, or the picked folder is
     * ignored.
     */
    fun openFolderPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startActivityForResult(intent, 6000)
    }

    /**
     * Turns the tree Uri into the children Uri of its root document and collects off the main
     * thread. It then switches back to Main so onResult can safely touch selectedFiles and show
     * toasts.
     */
    fun scanFolderRecursive(folderUri: Uri, onResult: (List<Pair<Uri, String>>) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            val resultList = mutableListOf<Pair<Uri, String>>()
            val folderDocId = DocumentsContract.getTreeDocumentId(folderUri)
            val rootUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                folderUri,
                folderDocId
            )
            collectDocuments(rootUri, "", resultList)
            withContext(Dispatchers.Main) {
                onResult(resultList)
            }
        }
    }

    /**
     * Depth-first walk: it queries the children of uri, recurses into each directory row and
     * appends every other row to resultList. Example: a root holding a.txt and folder d with b.png
     * yields a.txt and b.png, in the provider's cursor order.
     */
    private fun collectDocuments(
        uri: Uri,
        currentPath: String,
        resultList: MutableList<Pair<Uri, String>>
    ) {
        val projection = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE
        )
        val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            val idCol = it.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
            val nameCol = it.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            val mimeCol = it.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_MIME_TYPE)
            while (it.moveToNext()) {
                // Rows with no id or no display name are skipped entirely.
                val docId: String = it.getString(idCol) ?: continue
                val name = it.getString(nameCol) ?: continue
                val mime = it.getString(mimeCol)
                // Building the child Uri from the tree Uri keeps it under the granted tree, so it
                // can be queried and read.
                val docUri = DocumentsContract.buildDocumentUriUsingTree(uri, docId)
                val relativePath = if (currentPath.isEmpty()) name else "$currentPath/$name"
                if (mime == DocumentsContract.Document.MIME_TYPE_DIR) {
                    val childUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                        docUri,
                        DocumentsContract.getDocumentId(docUri)
                    )
                    collectDocuments(childUri, relativePath, resultList)
                } else {
                    // A null MIME type is stored as an empty string.
                    resultList.add(docUri to mime.orEmpty())
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the folder-picker request is handled; a cancelled pick
        // leaves the previous selection as it was.
        if (requestCode == 6000 && resultCode == RESULT_OK) {
            // The callback clears selectedFiles before adding, so picking again replaces the
            // earlier scan rather than adding to it.
            data?.data?.let { folderUri ->
                scanFolderRecursive(folderUri) { files ->
                    selectedFiles.clear()
                    selectedFiles.addAll(files)
                    showLongToast("已选择 ${files.size} 个文件（含子文件夹）")
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup so it does not outlive the activity if it is closed during an
        // upload.
        loadingPopup?.dismiss()
    }

    override fun initView() {
        loadingPopup = XPopup.Builder(this).hasShadowBg(false)
            .asLoading("正在上传中...")
        binding.titleBar.setTitle("文件夹")
        binding.titleBar.setRightTitle("选择文件")
        // The picker opens as soon as the screen is set up, so the user lands straight in folder
        // selection.
        openFolderPicker()
        // Upload completion path: any non-null value shows a success toast, hides the popup and
        // closes the screen.
        viewModel?.upLoadInfoList?.observe(this) {
            if (it != null) {
                showLongToast("上传成功")
                loadingPopup?.dismiss()
                finish()
            }
        }
    }

    override fun initData() {
        binding.run {
            btnOk.setOnClickListener(::onConfirmClick)
        }
    }

}
