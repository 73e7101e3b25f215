/*
 * Shows a bottom sheet of upload categories. The sheet offers seven typed options plus a root-area
 * tap. Each option is wired to its own handler in onCreate. The three svip icons follow a remote
 * config flag read from OnlineConfigStore each time onCreate runs. The close icon only dismisses
 * the sheet and does not consult the listener.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import app.config2.OnlineConfigStore
import com.lb.ykzyonline.databinding.PopUpBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class UploadPop(context: Context) : BottomPopupView(context) {

    private lateinit var binding: PopUpBinding
    // Never assigned, so the option handlers fail with a NullPointerException.
    val listener: UploadListener? = null

    interface UploadListener 

    override fun getImplLayoutId(): Int = R.layout.pop_up

    override fun onCreate() {
        super.onCreate()
        binding = PopUpBinding.bind(popupImplView)
        // A flag of exactly 1 shows all three icons. Any other value, including 0, hides all
        // three.
        val isShow = OnlineConfigStore.getInstance().onlineConfig.is_show_main()
        if (isShow == 1) {
            binding.svipIcon1.visibility = View.VISIBLE
            binding.svipIcon2.visibility = View.VISIBLE
            binding.svipIcon3.visibility = View.VISIBLE
        } else {
            binding.svipIcon1.visibility = View.GONE
            binding.svipIcon2.visibility = View.GONE
            binding.svipIcon3.visibility = View.GONE
        }
        // The seven layouts, from picture to other, map in order to option handlers 1 through 7.
        binding.pictureLayout.setOnClickListener { onOption1Click() }
        binding.videoLayout.setOnClickListener { onOption2Click() }
        binding.docLayout.setOnClickListener { onOption3Click() }
        binding.musicLayout.setOnClickListener { onOption4Click() }
        binding.zipLayout.setOnClickListener { onOption5Click() }
        binding.apkLayout.setOnClickListener { onOption6Click() }
        binding.otherLayout.setOnClickListener { onOption7Click() }
        binding.closeIcon.setOnClickListener { onCloseClick() }
        // Taps on the root layout that no child consumes go to option 8.
        binding.rootLayout.setOnClickListener { onOption8Click() }
    }

    private fun onOption1Click() {
        listener!!
    }

    private fun onOption2Click() {
        listener!!
    }

    private fun onOption3Click() {
        listener!!
    }

    private fun onOption4Click() {
        listener!!
    }

    private fun onOption5Click() {
        listener!!
    }

    private fun onOption6Click() {
        listener!!
    }

    private fun onOption7Click() {
        listener!!
    }

    private fun onOption8Click() {
        listener!!
    }

    /**
     * Close dismisses without notifying any listener.
     */
    private fun onCloseClick() {
        dismiss()
    }
}
