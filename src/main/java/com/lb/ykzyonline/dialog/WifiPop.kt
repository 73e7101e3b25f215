/*
 * A full-screen Wi-Fi prompt built from pop_wifi whose two text buttons forward to the optional
 * WifiPopListener and then close the popup.
 */
package com.lb.ykzyonline.dialog

import android.content.Context

import com.lb.ykzyonline.databinding.PopWifiBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

/**
 * Wifi 对话框
 */
class WifiPop(context: Context, val listener: WifiPopListener?) :
    FullScreenPopupView(context) {

    private lateinit var binding: PopWifiBinding

    interface WifiPopListener  {
        fun onConfirm()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_wifi
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopWifiBinding.bind(popupImplView)

        // 设置按钮点击监听
        setupClickListeners()
    }

    /**
     * The listener calls are null-safe, so with no listener either button still dismisses. When a
     * listener is set, its callback runs before dismiss().
     */
    private fun setupClickListeners() {
        binding.textView1.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.textView2.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }
}
