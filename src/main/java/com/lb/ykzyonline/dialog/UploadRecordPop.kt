/*
 * Shows a bottom sheet for one upload record, with the file name from the history item. Each
 * action label is wired to a handler that receives the record's id. The share, download and path
 * labels are always hidden. The delete and open labels follow showActions. history must be
 * assigned before onCreate runs, or reading it throws.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class UploadRecordPop(context: Context) : BottomPopupView(context) {

    /**
     * The caller assigns it before showing the popup: onCreate reads file_name and id.
     */
    lateinit var history: UpLoadInfoBean
    private lateinit var binding: PopDownBinding
    // Never assigned, so the action handlers fail with a NullPointerException.
    val listener: RecordListener? = null
    /**
     * It starts false and nothing in this class sets it, so the delete and open labels stay
     * hidden.
     */
    private var showActions: Boolean = false

    interface RecordListener 

    override fun getImplLayoutId(): Int = R.layout.pop_down

    override fun onCreate() {
        super.onCreate()
        binding = PopDownBinding.bind(popupImplView)
        binding.nameText.text = history.file_name
        // These three are hidden no matter what the record holds. Only the name, collect and close
        // views stay visible by default.
        binding.shareText.visibility = View.GONE
        binding.downText.visibility = View.GONE
        binding.pathText.visibility = View.GONE
        try {
            // The path text is set even though the label was just hidden, so it is in place if the
            // label is ever shown.
            binding.pathText.text = "下载到手机文件夹：Download/SampleApp"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (showActions) {
            binding.deleteText.visibility = View.VISIBLE
            binding.openText.visibility = View.VISIBLE
        } else {
            binding.deleteText.visibility = View.GONE
            binding.openText.visibility = View.GONE
        }
        // Each lambda reads history.id when the tap happens, not when onCreate runs.
        binding.openText.setOnClickListener { onRecordAction1Click(history.id) }
        binding.downText.setOnClickListener { onRecordAction2Click(history.id) }
        binding.collectText.setOnClickListener { onRecordAction3Click(history.id) }
        binding.shareText.setOnClickListener { onRecordAction4Click(history.id) }
        binding.deleteText.setOnClickListener { onRecordAction5Click(history.id) }
        binding.closeImage.setOnClickListener { onCloseClick() }
    }

    private fun onRecordAction1Click(itemId: Int) {
        listener!!
    }

    private fun onRecordAction2Click(itemId: Int) {
        listener!!
    }

    private fun onRecordAction3Click(itemId: Int) {
        listener!!
    }

    private fun onRecordAction4Click(itemId: Int) {
        listener!!
    }

    private fun onRecordAction5Click(itemId: Int) {
        listener!!
    }

    /**
     * Close dismisses without notifying any listener.
     */
    private fun onCloseClick() {
        dismiss()
    }
}
