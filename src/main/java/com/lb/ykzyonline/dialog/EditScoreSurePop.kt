/*
 * Full-screen confirmation popup for editing a score. It reports the user's choice through the
 * call callback, passing true for confirm and false for cancel, and then closes.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

/**
 * 编辑评分确认弹窗
 */
class EditScoreSurePop(context: Context) : FullScreenPopupView(context) {
    /**
     * This must be assigned before either button is tapped, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var call:(Boolean)->Unit

    override fun getImplLayoutId(): Int {
        return R.layout.pop_edit_score_sure
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<View>(R.id.tv_confirm).setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        // The callback runs before dismiss, while the popup is still on screen.
        call.invoke(false)
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        call.invoke(true)
        dismiss()
    }
}
