/*
 * Full-screen floating popup. Tapping either the close icon or the GIF image closes it, and no
 * listener is called.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import com.lb.ykzyonline.databinding.PopFlotBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

/**
 * 悬浮弹窗
 */
class FlotPop(context: Context) : FullScreenPopupView(context) {
    private lateinit var binding: PopFlotBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_flot
    }

    override fun onCreate() {
        super.onCreate()
        // Binding happens in onCreate, and the click handlers set right after it depend on this
        // binding.
        binding = PopFlotBinding.bind(popupImplView)
        binding.closeImage.setOnClickListener { onBackClick(it) }
        // Tapping the GIF dismisses the popup in the same way as the close icon.
        binding.gifImage.setOnClickListener { onCloseClick(it) }
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun getListener(): FlotListener? {
        return null
    }

    interface FlotListener
}
