/*
 * Shows a full-screen ad prompt. The image comes from type: 0 selects ic_ad_show and any other
 * value selects ic_ad_show_agin. Tapping the close icon reports onCancel and tapping the image
 * reports onConfirm, and each then dismisses the popup.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import com.lb.ykzyonline.databinding.PopAdShowBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

class ShowAdPop(context: Context, val type: Int, val listener: AdCallback?) : FullScreenPopupView(context) {

    interface AdCallback {
        fun onCancel()
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_ad_show
    }

    private lateinit var binding: PopAdShowBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopAdShowBinding.bind(popupImplView)
        if (type == 0) {
            binding.gifIcon.setBackgroundResource(R.drawable.ic_ad_show)
        } else {
            binding.gifIcon.setBackgroundResource(R.drawable.ic_ad_show_agin)
        }
        binding.closeIcon.setOnClickListener { onCancelClick(it) }
        binding.gifIcon.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * The listener may be null. Because of the safe call, the popup still dismisses even when no
     * callback is set.
     */
    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
        dismiss()
    }


}
