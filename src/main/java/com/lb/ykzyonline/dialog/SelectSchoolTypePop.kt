/*
 * Opens a bottom sheet from pop_major_type in which the subtitle, arrow and count views each only
 * close the sheet. Its height is capped below full screen by getMaxHeight.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lb.ykzyonline.databinding.PopMajorTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class SelectSchoolTypePop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_major_type
    }

    val typeText: String? = null
    val call: ((String) -> Unit)? = null
    private lateinit var binding: PopMajorTypeBinding
    override fun onCreate() {
        super.onCreate()
        binding = PopMajorTypeBinding.bind(popupImplView)

        // None of the three handlers reads or passes back any value; each only calls dismiss.
        binding.subtitleText.setOnClickListener {
            dismiss()
        }

        binding.arrowImage.setOnClickListener {
            dismiss()
        }

        binding.countText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The height is capped at two thirds of ScreenUtils.getScreenHeight(), using integer division.
     * For example, 2400 gives 1600.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() * 2 / 3
    }
}
