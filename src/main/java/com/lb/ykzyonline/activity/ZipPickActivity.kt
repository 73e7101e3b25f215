package com.lb.ykzyonline.activity

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.data.FileItem
import com.lb.ykzyonline.adapter.ZipAdapter
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the archives (zip, rar, 7z) on the device and uploads the checked ones as file type "5".
 */
class ZipPickActivity : BaseMVVMActivity<MainViewModel, ActivityZipPickBinding>() {

    private val selectedZips = mutableListOf<Pair<Uri, String>>()

    private var loadingPopup: LoadingPopupView? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ZipPickActivity::class.java))
        }
    }

    override fun createBinding(): ActivityZipPickBinding {
        return ActivityZipPickBinding.inflate(layoutInflater)
    }

    private fun scanZips() {
        lifecycleScope.launch(Dispatchers.IO) {
            val zipList = mutableListOf<FileItem>()
            val name = MediaStore.Files.FileColumns.DISPLAY_NAME
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                name,
                MediaStore.Files.FileColumns.SIZE
            )
            val selection = "LOWER($name) LIKE ? OR LOWER($name) LIKE ? OR LOWER($name) LIKE ?"
            val selectionArgs = arrayOf("%.zip", "%.rar", "%.7z")
            val queryUri = MediaStore.Files.getContentUri("external")
            contentResolver.query(queryUri, projection, selection, selectionArgs, null)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val nameColumn = cursor.getColumnIndexOrThrow(name)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                while (cursor.moveToNext()) {
                    val contentUri = ContentUris.withAppendedId(queryUri, cursor.getLong(idColumn))
                    val fileName = cursor.getString(nameColumn) ?: continue
                    zipList.add(FileItem(contentUri, fileName, cursor.getLong(sizeColumn)))
                }
            }
            withContext(Dispatchers.Main) {
                if (zipList.isNotEmpty()) {
                    binding.rvZip.layoutManager = LinearLayoutManager(this@ZipPickActivity)
                    binding.rvZip.adapter = ZipAdapter(zipList) { checkedList ->
                        selectedZips.clear()
                        selectedZips.addAll(checkedList)
                    }
                } else {
                    binding.clNull.visibility = View.VISIBLE
                    binding.tvNull.text = "暂无压缩包文件"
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
        loadingPopup = XPopup.Builder(this).hasShadowBg(false).asLoading("正在上传中...")
        binding.titleBar.setTitle("压缩包")
        scanZips()
        viewModel?.upLoadInfoList?.observe(this) {
            if (it == null) return@observe
            showLongToast("上传成功")
            loadingPopup?.dismiss()
            finish()
        }
        viewModel?.avatarError?.observe(this) {
            loadingPopup?.dismiss()
            finish()
        }
    }

    override fun initData() {
        binding.btnOk.setOnClickListener {
            if (selectedZips.isEmpty()) {
                showLongToast("请先选择压缩包")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                loadingPopup?.show()
                viewModel?.upload(selectedZips, "5")
            }
        }
    }
}
