/*
 * Bottom sheet with confirm and cancel buttons. Each button reports to the required LogOffListener
 * and then dismisses the sheet, so the listener is called exactly once per tap.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.databinding.PopLogOffBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class LogOffPop @SuppressLint("ViewConstructor")
constructor(context: Context, val listener: LogOffListener) : BottomPopupView(context) {
    private lateinit var binding: PopLogOffBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_log_off
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        binding = PopLogOffBinding.bind(popupImplView)
        // The callback runs before dismiss(), so the sheet is still attached while the listener
        // reacts.
        binding.agreeText.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    interface LogOffListener {
        fun onConfirm()
        fun onCancel()
    }
}
