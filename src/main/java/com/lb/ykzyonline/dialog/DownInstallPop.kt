/*
 * Full-screen popup with two buttons. Each button calls its listener method and then dismisses the
 * popup, so the listener runs while the popup is still showing.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.databinding.PopDownInstallBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

@SuppressLint("ViewConstructor")
class DownInstallPop(context: Context, val listener: InstallListener) :
    FullScreenPopupView(context) {

    private lateinit var binding: PopDownInstallBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_down_install
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is created from popupImplView in onCreate and is not available before then.
        binding = PopDownInstallBinding.bind(popupImplView)

        binding.openText.setOnClickListener {
            listener.onOpen()
            dismiss()
        }

        binding.cancelText.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    /**
     * Callers implement this to respond to the two buttons.
     */
    interface InstallListener {
        fun onOpen()
        fun onCancel()
    }
}
