/*
 * Shows a full-screen sign popup from pop_sign, bound in onCreate. Tapping the background image
 * dismisses it.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lb.ykzyonline.databinding.PopSignBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

class SignPop @SuppressLint("ViewConstructor") constructor(
    context: Context
) : FullScreenPopupView(context) {

    /**
     * Only valid after onCreate binds popupImplView; reading it earlier throws.
     */
    lateinit var binding: PopSignBinding


    private fun onCancelClick(view: View) {
        dismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_sign
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopSignBinding.bind(popupImplView)

        binding.imgBg.setOnClickListener { onCancelClick(it) }

    }

}
