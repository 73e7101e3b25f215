/*
 * Bottom popup for a single HistoryBean. It shows the name, shows a download path for archive file
 * types, and hides the delete and open buttons when showActions is false. Each action button
 * passes history.id to one ActionListener method and then dismisses.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lb.data.HistoryBean
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

@SuppressLint("ViewConstructor")
class DownPop(
    context: Context,
    private val showActions: Boolean,
    val history: HistoryBean,
    val listener: ActionListener
) : BottomPopupView(context) {

    private lateinit var binding: PopDownBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_down
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDownBinding.bind(popupImplView)

        binding.nameText.text = history.name

        try {
            // The extension is lowercased before the check, so "ZIP" matches "zip". Other file
            // types keep the layout's default path text.
            val yaSuoGeShi = listOf("zip", "rar", "7z", "tar", "gz", "bz2")
            if (yaSuoGeShi.contains(history.ext.lowercase())) {
                val str = "下载到手机文件夹：Download/JinNiu"
                binding.pathText.text = str
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 👇根据 showActions 控制按钮显示
        if (showActions) {
            binding.deleteText.visibility = View.VISIBLE
            binding.openText.visibility = View.VISIBLE
        } else {
            binding.deleteText.visibility = View.GONE
            binding.openText.visibility = View.GONE
        }

        // Each handler calls the listener before dismiss.
        binding.openText.setOnClickListener {
            listener.onRename(history.id)
            dismiss()
        }

        binding.downText.setOnClickListener {
            listener.onShare(history.id)
            dismiss()
        }

        binding.collectText.setOnClickListener {
            listener.onOpen(history.id)
            dismiss()
        }

        binding.shareText.setOnClickListener {
            listener.onRetry(history.id)
            dismiss()
        }

        binding.deleteText.setOnClickListener {
            listener.onDelete(history.id)
            dismiss()
        }

        // The close button only dismisses and does not call the listener.
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }

    interface ActionListener {
        fun onRename(id: Int)
        fun onShare(id: Int)
        fun onOpen(id: Int)
        fun onRetry(id: Int)
        fun onDelete(id: Int)
    }
}
