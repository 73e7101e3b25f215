/*
 * Lists APK files found in shared storage through MediaStore, lets the user tick some of them, and
 * uploads the ticked ones through MainViewModel. initView builds the loading popup, starts the
 * scan and subscribes to the view model's success and error LiveData. The scan runs on the IO
 * dispatcher, then switches to Main to fill the list or show the empty state. selectedApks is the
 * shared state: the adapter callback and onActivityResult overwrite it, and the confirm button set
 * up in initData reads it before calling upload.
 */
package com.lb.ykzyonline.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.content.ContentUris
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.data.FileItem
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.adapter.APKAdapter
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.util.UriUtil
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApkPickerActivity : BaseMVVMActivity<MainViewModel, ActivityZipPickBinding>() {
    /**
     * 选择安装包
     */
    private val selectedApks = mutableListOf<Pair<Uri, String>>()

    /**
     * Created in initView, so it is null until then and every use goes through a safe call.
     */
    private var loadingPopup: LoadingPopupView? = null


    override fun createBinding(): ActivityZipPickBinding {
        return ActivityZipPickBinding.inflate(layoutInflater)

    }

    /**
     * Queries the external Files collection for names ending in .apk and turns each row into a
     * FileItem holding its content URI, name and size.
     */
    private fun scanApks() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val apkList = mutableListOf<FileItem>()
                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE
                )
                // Lowercasing the name makes the match case-insensitive, so "Game.APK" becomes
                // "game.apk" and matches the "%.apk" pattern.
                val selection = "LOWER(${MediaStore.Files.FileColumns.DISPLAY_NAME}) LIKE ?"
                val selectionArgs = arrayOf("%.apk")
                val queryUri = MediaStore.Files.getContentUri("external")

                contentResolver.query(
                    queryUri,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        // Appends the row id to the collection URI, so id 42 yields that
                        // collection's URI followed by "/42".
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Files.getContentUri("external"),
                            id
                        )
                        // Rows without a display name are skipped before anything is added.
                        val name = cursor.getString(nameColumn) ?: continue
                        val size = cursor.getLong(sizeColumn)
                        apkList.add(FileItem(contentUri, name, size))
                    }
                }

                // Views may only be touched on the main thread, hence the switch back from IO.
                withContext(Dispatchers.Main) {
                    if (apkList.isNotEmpty()) {
                        binding.rvZip.apply {
                            adapter = APKAdapter(apkList) { checkedList ->
                                selectedApks.clear()
                                selectedApks.addAll(checkedList)
                            }
                            layoutManager = LinearLayoutManager(this@ApkPickerActivity)
                        }
                    } else {
                        // With no results, the placeholder is shown and the confirm button is
                        // hidden, so no upload can be started.
                        binding.clNull.visibility = View.VISIBLE
                        binding.tvNull.text = "暂无安装包文件"
                        binding.btnOk.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // Any exception from the query or the UI update is only printed, and the screen is
                // left as it was.
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Multi-select results arrive in clipData and a single pick in data; either way the MIME
        // type falls back to the APK type when UriUtil returns null.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            val selected = mutableListOf<Pair<Uri, String>>()
            val defaultMime = "application/vnd.android.package-archive"

            val clip = data?.clipData
            if (data != null && clip != null) {
                for (i in 0 until clip.itemCount) {
                    val uri = clip.getItemAt(i).uri
                    if (uri != null) {
                        val mime = UriUtil.getMimeType(uri) ?: defaultMime
                        selected.add(uri to mime)
                    }
                }
            } else if (data != null) {
                val uri = data.data
                if (uri != null) {
                    val mime = UriUtil.getMimeType(uri) ?: defaultMime
                    selected.add(uri to mime)
                }
            }

            selectedApks.clear()
            selectedApks.addAll(selected)
            showLongToast("已选择 ${selected.size} 个安装包")
        }
    }

    /**
     * Dismissing here keeps the popup window from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingPopup?.dismiss()
    }


    override fun initView() {
        loadingPopup = XPopup.Builder(this)
            .hasShadowBg(false)
            .asLoading("正在上传中...")
        binding.titleBar.setTitle("安裝包")
        scanApks()
        viewModel?.upLoadInfoList?.observe(this) {
            // Null emissions are ignored, so only a non-null upload result triggers navigation.
            if (it == null) return@observe
            showLongToast("上传成功")
            loadingPopup?.dismiss()
            MMKVUtils.put("ISSHOWTHREE",true)
            val intent = Intent(this, MainActivity::class.java).apply {
                // If MainActivity is already in the task, the activities above it are cleared and
                // the existing instance receives the intent instead of a new one being created.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
            finish()
        }

        // Any error emission closes the popup and leaves this screen.
        viewModel?.avatarError?.observe(this) {
            loadingPopup?.dismiss()
            finish()
        }
    }

    override fun initData() {
        binding.btnOk.setOnClickListener {
            // Blocks the upload while nothing is selected.
            if (selectedApks.isEmpty()) {
                showLongToast("请先选择安装包")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                loadingPopup?.show()
                viewModel?.upload(selectedApks, "6")
                loadingPopup?.show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ApkPickerActivity::class.java)
            context.startActivity(intent)
        }

    }


}
