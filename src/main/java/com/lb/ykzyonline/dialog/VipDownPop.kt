/*
 * Shows a full-screen pay prompt with caller text. The prompt reports a pay type to the listener
 * and dismisses on either pay control. Cancel reports onCancel and dismisses. The pay type comes
 * from remote config when onCreate runs. The speed button pulses without stopping, because its two
 * scale animations start each other when they end.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.config2.OnlineConfigStore
import com.lb.ykzyonline.databinding.PopVipDownBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

@SuppressLint("ViewConstructor")
class VipDownPop(
    context: Context,
    val cText: String,
    val listener: PayTypeListener
)  : FullScreenPopupView(context){

    private lateinit var binding: PopVipDownBinding
    /**
     * Starts at 1 and is replaced in onCreate by the configured default. Nothing in the popup
     * changes it afterwards, so both pay controls report the same value.
     */
    private var payType = 1

    interface PayTypeListener {
        fun onPayTypeSelected(type: Int)
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_vip_down

    override fun onCreate() {
        super.onCreate()
        binding = PopVipDownBinding.bind(popupImplView)
        binding.tvDesc.text = cText
        payType = OnlineConfigStore.getInstance().onlineConfig.default_pay_type
        binding.tvSpeed.setOnClickListener { onConfirmClick() }
        binding.ivClose.setOnClickListener { onCancelClick() }
        binding.clPay.setOnClickListener { onPayButtonClick() }
        // The shrink step scales from 1.1 to 0.9 around the view's centre (0.5, 0.5 relative to
        // itself) over 400 ms. fillAfter keeps the end size, so the grow step starts from 0.9 with
        // no jump.
        val shrinkAnimation = ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        shrinkAnimation.duration = 400
        shrinkAnimation.fillAfter = true
        val growAnimation = ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        growAnimation.duration = 400
        growAnimation.fillAfter = true
        // When grow ends it starts shrink, and shrink's listener starts grow. Each full pulse
        // therefore takes 800 ms and repeats for as long as the animations keep ending.
        growAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.tvSpeed.startAnimation(shrinkAnimation)
            }
        })
        shrinkAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.tvSpeed.startAnimation(growAnimation)
            }
        })
        // Grow goes first, taking the view from 0.9 up to 1.1.
        binding.tvSpeed.startAnimation(growAnimation)
    }

    private fun onConfirmClick() {
        // The listener is called before dismiss, so it runs while the popup is still showing.
        listener.onPayTypeSelected(payType)
        dismiss()
    }

    private fun onCancelClick() {
        // onCancel runs first, then the popup closes.
        listener.onCancel()
        dismiss()
    }

    /**
     * Does the same as the speed button: it reports the current payType, then dismisses.
     */
    private fun onPayButtonClick() {
        listener.onPayTypeSelected(payType)
        dismiss()
    }
}
