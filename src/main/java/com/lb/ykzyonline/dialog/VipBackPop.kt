/*
 * Shows a full-screen back-out offer with a close image and a pay image. Each image is wired to
 * its own handler in onCreate.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import com.lb.ykzyonline.databinding.PopVipBackBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

class VipBackPop(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: PopVipBackBinding
    // Never assigned, so the click handlers fail with a NullPointerException.
    val listener: BackListener? = null

    interface BackListener 

    override fun getImplLayoutId(): Int = R.layout.pop_vip_back

    override fun onCreate() {
        super.onCreate()
        binding = PopVipBackBinding.bind(popupImplView)
        // Per the handler names, the close image goes to the confirm handler and the pay image to
        // the cancel handler.
        binding.imgClose.setOnClickListener { onBackConfirmClick() }
        binding.imgPay.setOnClickListener { onBackCancelClick() }
    }

    private fun onBackConfirmClick() {
        listener!!
    }

    private fun onBackCancelClick() {
        listener!!
    }
}
