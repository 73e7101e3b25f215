/*
 * Scans MediaStore for files whose display names end in one of the subclass's extensions, lists
 * them through the subclass's adapter, and uploads the checked set with the subclass's file type.
 * scanFiles queries on the IO dispatcher and switches to the main thread to fill the RecyclerView
 * or show the empty view. The adapter callback keeps selectedFiles in step with the checks. The OK
 * button shows the loading popup and hands selectedFiles to MainViewModel.upload, and the result
 * or error LiveData closes the popup and the screen.
 */
package com.lb.ykzyonline.activity

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.data.FileItem
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the device's files whose names end in one of [endings] and uploads the checked ones as
 * [fileType]; DocPickerActivity and ZipPickActivity differ only in these values.
 */
abstract class FileTypePickActivity<VM : MainViewModel> : BaseMVVMActivity<VM, ActivityZipPickBinding>() {

    /**
     * Lowercase extensions without the dot, because only the column is lowercased in the query and
     * each value becomes a "%.ext" pattern.
     */
    protected abstract val endings: List<String>
    protected abstract val fileType: String
    protected abstract val pageTitle: String
    protected abstract val emptyText: String
    protected abstract val noSelectionText: String
    /**
     * The adapter must call onChecked with the whole checked set each time, since the callback
     * replaces selectedFiles rather than adding to it.
     */
    protected abstract fun adapter(
        items: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit
    ): RecyclerView.Adapter<*>

    /**
     * Content URI and name of each checked file, filled from the adapter callback and sent as a
     * whole on OK.
     */
    private val selectedFiles = mutableListOf<Pair<Uri, String>>()

    private var loadingPopup: LoadingPopupView? = null

    override fun createBinding(): ActivityZipPickBinding {
        return ActivityZipPickBinding.inflate(layoutInflater)
    }

    private fun scanFiles() {
        lifecycleScope.launch(Dispatchers.IO) {
            val fileList = mutableListOf<FileItem>()
            val name = MediaStore.Files.FileColumns.DISPLAY_NAME
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                name,
                MediaStore.Files.FileColumns.SIZE
            )
            // With endings ["zip", "rar", "7z"] this builds three "LOWER(name column) LIKE ?"
            // terms joined by OR, with args "%.zip", "%.rar" and "%.7z". So "A.ZIP" matches, but a
            // name that is just "zip" with no dot does not.
            val selection = endings.joinToString(" OR ") { "LOWER($name) LIKE ?" }
            val selectionArgs = endings.map { "%.$it" }.toTypedArray()
            val queryUri = MediaStore.Files.getContentUri("external")
            contentResolver.query(queryUri, projection, selection, selectionArgs, null)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val nameColumn = cursor.getColumnIndexOrThrow(name)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                while (cursor.moveToNext()) {
                    // Each row's URI is the query URI plus its _ID; this is what selectedFiles
                    // carries to the upload.
                    val contentUri = ContentUris.withAppendedId(queryUri, cursor.getLong(idColumn))
                    // Rows with no display name are skipped.
                    val fileName = cursor.getString(nameColumn) ?: continue
                    fileList.add(FileItem(contentUri, fileName, cursor.getLong(sizeColumn)))
                }
            }
            // Views are touched only after switching back to the main dispatcher.
            withContext(Dispatchers.Main) {
                if (fileList.isNotEmpty()) {
                    binding.rvZip.layoutManager = LinearLayoutManager(this@FileTypePickActivity)
                    binding.rvZip.adapter = adapter(fileList) { checkedList ->
                        selectedFiles.clear()
                        selectedFiles.addAll(checkedList)
                    }
                } else {
                    // With no match, the empty view shows emptyText and the OK button is hidden,
                    // so no upload can start.
                    binding.clNull.visibility = View.VISIBLE
                    binding.tvNull.text = emptyText
                    binding.btnOk.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingPopup?.dismiss()
    }

    override fun initView() {
        // Created once here and shown only when an upload starts; onDestroy dismisses it so it
        // does not outlive the activity.
        loadingPopup = XPopup.Builder(this).hasShadowBg(false).asLoading("正在上传中...")
        binding.titleBar.setTitle(pageTitle)
        scanFiles()
        viewModel?.upLoadInfoList?.observe(this) {
            // A null value is ignored; any non-null value counts as a finished upload.
            if (it == null) return@observe
            showLongToast("上传成功")
            loadingPopup?.dismiss()
            finish()
        }
        // Any error emission closes the popup and the screen without a message here.
        viewModel?.avatarError?.observe(this) {
            loadingPopup?.dismiss()
            finish()
        }
    }

    override fun initData() {
        binding.btnOk.setOnClickListener {
            if (selectedFiles.isEmpty()) {
                showLongToast(noSelectionText)
                return@setOnClickListener
            }
            // Runs on the main thread through lifecycleScope, so the popup is shown before upload
            // is called.
            lifecycleScope.launch {
                loadingPopup?.show()
                viewModel?.upload(selectedFiles, fileType)
            }
        }
    }
}
