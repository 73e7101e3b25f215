/*
 * Full-screen purchase prompt that shows cText in its description and price fields while an image
 * slides across the screen. Confirming reports payType, taken from the online config, through
 * BuyListener.onSelect; closing reports onCancel. Both buttons stop the animation and dismiss the
 * popup. The animator is kept in the image's tag, so starting, stopping and restarting all find it
 * there.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.config2.OnlineConfigStore
import com.lb.ykzyonline.databinding.PopSvipBuyBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

@SuppressLint("ViewConstructor")
class SVipBuyPop(context: Context, val cText: String, val listener: BuyListener) : FullScreenPopupView(context) {


    interface BuyListener {
        fun onSelect(payType: Int)
        fun onCancel()
    }

    /**
     * Starts at 1 but is overwritten in onCreate, before any click can read it.
     */
    private var payType: Int = 1
    private lateinit var binding: PopSvipBuyBinding


    private fun onConfirmClick(view: View) {
        listener.onSelect(payType)
        stopSlideAnimation(binding.ivAnimation)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        listener.onCancel()
        stopSlideAnimation(binding.ivAnimation)
        dismiss()
    }

    /**
     * Animates 0 to end to 0 in each 2 s cycle; with a 1080 px screen and a 100 px drawable, the
     * image travels to 1080 - 100 - 32 = 948 px and back.
     */
    private fun startSlideAnimation(view: ImageView) {
        val objectAnimator = ObjectAnimator.ofFloat(
            view, "translationX", 0f,
            Resources.getSystem().displayMetrics.widthPixels - view.drawable.intrinsicWidth - 32f,
            0f
        ).apply {
            duration = 2000  // 动画持续时间2秒
            repeatMode = ValueAnimator.RESTART  // 重复模式为重新开始
            repeatCount = ValueAnimator.INFINITE  // 无限次循环
            interpolator = LinearInterpolator()  // 线性插值器，使动画匀速
        }

        // 启动动画
        objectAnimator.start()

        // 保存动画对象，以便能够在外部停止动画
        view.tag = objectAnimator
    }

    /**
     * If the tag holds no ObjectAnimator, nothing happens; cancelling an already cancelled
     * animator has no further effect, so the double stop on button plus onDismiss is harmless.
     */
    private fun stopSlideAnimation(view: ImageView) {
        (view.tag as? ObjectAnimator)?.let {
            it.cancel()  // 停止动画
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_svip_buy
    }

    /**
     * After a cancel isStarted is false, so showing the popup again restarts the slide.
     */
    override fun onShow() {
        super.onShow()
        (binding.ivAnimation.tag as? ObjectAnimator)?.let {
            if (!it.isStarted) it.start()
        }
    }

    /**
     * Also stops the animation when the popup is dismissed by means other than the two buttons.
     */
    override fun onDismiss() {
        super.onDismiss()
        stopSlideAnimation(binding.ivAnimation)
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopSvipBuyBinding.bind(popupImplView)
        payType = OnlineConfigStore.getInstance().getOnlineConfig().default_pay_type
        startSlideAnimation(binding.ivAnimation)
        binding.descText.setText(
            "SVIP会员${cText}"
        )
        binding.moneyText.text = cText
        // The whole speedLayout acts as the confirm button.
        binding.speedLayout.setOnClickListener { v ->
            onConfirmClick(v)
        }
        binding.closeImage.setOnClickListener {

            onCancelClick(it)
        }
    }

}
