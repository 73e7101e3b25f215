/*
 * Full-screen popup with three action buttons and a close icon that forward taps to an
 * OpenPcListener. Only the open action and the close icon dismiss the popup; the other two leave
 * it showing. The companion's shared progressBar lets any caller push a progress value without
 * holding the popup instance.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ProgressBar
import com.lb.ykzyonline.databinding.PopOpenPcBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R
import kotlin.jvm.JvmStatic

class OpenPcPop @SuppressLint("ViewConstructor")
constructor(context: Context, val listener: OpenPcListener) : FullScreenPopupView(
    context
) {
    private lateinit var binding: PopOpenPcBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_open_pc
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopOpenPcBinding.bind(popupImplView)
        // These two buttons keep the popup on screen.
        binding.tvMlqVideo.setOnClickListener { listener.onCancel() }
        binding.tvDownMlq.setOnClickListener { listener.onRetry() }
        binding.tvOpen.setOnClickListener {
            listener.onOpen()
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    interface OpenPcListener {
        fun onRetry()
        fun onCancel()
        fun onOpen()
    }

    companion object {
        /**
         * Shared across all instances; while it is null, setProgress does nothing.
         */
        var progressBar: ProgressBar? = null

        @JvmStatic
        fun setProgress(progress: Int) {
            // post runs the update on the bar's own UI thread, so setProgress can be called from a
            // background thread, and the value is applied later, not at once.
            progressBar?.post { progressBar?.progress = progress }
        }
    }
}
