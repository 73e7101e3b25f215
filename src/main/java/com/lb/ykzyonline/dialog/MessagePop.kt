/*
 * Full-screen dialog that shows an optional title, message and confirm label, filling its views in
 * onCreate from the constructor values. A null or empty title hides the title view. A null or
 * empty content or confirm keeps whatever the layout already holds. Both buttons notify the
 * optional listener and then dismiss, so a null listener gives a plain dialog that only closes.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.text.TextUtils
import com.lb.basemodel.extension.hide
import com.lb.basemodel.extension.show
import com.lb.ykzyonline.databinding.PopMessageBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

class MessagePop constructor(
    context: Context,
    val title: String?,
    val content: String?,
    val confirm: String?,
    val listener: MessageListener?
) : FullScreenPopupView(context) {
    private lateinit var binding: PopMessageBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_message
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopMessageBinding.bind(popupImplView)
        // TextUtils.isEmpty treats null and "" the same, so either one leaves the layout's default
        // button label.
        if (!TextUtils.isEmpty(confirm)) {
            binding.btnConfirm.setText(confirm)
        }
        if (!TextUtils.isEmpty(title)) {
            binding.idTvTitle.show()
            binding.idTvTitle.setText(title)
        } else {
            binding.idTvTitle.hide()
        }
        if (!TextUtils.isEmpty(content)) {
            binding.idTvText.setText(content)
        }
        // Cancel and confirm behave the same way apart from which callback is invoked, and both
        // callbacks are optional.
        binding.btnCanel.setOnClickListener {
            if (listener != null) listener.onCancel()
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    interface MessageListener {
        fun onCancel()
        fun onConfirm()
    }
}
