/*
 * Offers high-speed download in a bottom sheet and passes the chosen payment method to the caller.
 * onCreate reads the online config for the default method and for whether the picker is shown, and
 * sets the title and banner from type and the user's VIP level. It then starts a five-minute
 * countdown display and a looping slide animation. Confirming reports the choice to listener.
 * Closing, confirming or any dismissal cancels both the timer and the animation.
 */
package com.lb.ykzyonline.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.config2.OnlineConfigStore
import app.config2.UserSession
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.PopSvipSpeedBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class SpeedSvipPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    val cText: String,
    val type: Int,
    val listener: OnSpeedSelectListener
) : BottomPopupView(context) {

    lateinit var binding: PopSvipSpeedBinding
    /**
     * Holds the value sent to the listener, which is 1 after the Alipay row is tapped and 2 after
     * the WeChat row. onCreate replaces this initial 1 with the configured value.
     */
    private var selectedSpeed = 1 // 默认选择第一个
    var showPayType = 0
    /**
     * Kept so that onDismiss can cancel the countdown started in onCreate.
     */
    private var activeTimer: CountDownTimer? = null
    override fun getImplLayoutId(): Int {

        return R.layout.pop_svip_speed
    }
    fun startAnimation(view: ImageView) {
        // Slides the image right and back every 2 s, forever. For example, a 1080 px screen and a
        // 200 px drawable give an 848 px peak offset.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels  // 屏幕宽度
        val imageWidth = view.drawable.intrinsicWidth // 图片宽度

        // 移动距离：屏幕宽度减去图片宽度，再留出32像素
        val distance = screenWidth - imageWidth - 32f

        // 创建 ObjectAnimator，控制水平方向的移动
        val animator = ObjectAnimator.ofFloat(view, "translationX", 0f, distance, 0f)
        animator.duration = 2000  // 动画持续时间
        animator.repeatCount = ObjectAnimator.INFINITE  // 无限循环
        animator.repeatMode = ObjectAnimator.RESTART  // 重新开始
        animator.interpolator = LinearInterpolator()  // 使用匀速插值器
        animator.start()
        // stopAnimation reads the animator back from this tag, so the tag must not be reused on
        // this view.
        view.tag = animator  // 保存动画对象，方便后续清除
    }
    // 停止动画
    fun stopAnimation(view: ImageView) {
        val animator = view.tag as? ObjectAnimator
        animator?.cancel()  // 停止动画
    }
    override fun onCreate() {
        super.onCreate()
        binding = PopSvipSpeedBinding.bind(this.popupImplView)
        selectedSpeed = OnlineConfigStore.getInstance().onlineConfig.default_pay_type
        showPayType = OnlineConfigStore.getInstance().onlineConfig.show_pay_type

        // For type 1, non-VIP users see the VIP offer, VIP users without SVIP see the SVIP offer,
        // and SVIP users keep the layout's own text and image. Any other type shows the SVIP
        // offer.
        if (type == 1) {
            val userConfig = UserSession.getInstance()
            if (!userConfig.isVip()) {
                binding.tvName.text = "VIP高速下载"
                GlideUtil.load(binding.imgBg.context, R.drawable.ic_vip_pop, binding.imgBg)
            } else {
                if (!userConfig.isSvip()) {
                    binding.tvName.text = "SVIP高速下载"
                    GlideUtil.load(binding.imgBg.context, R.drawable.ic_svip_pop, binding.imgBg)
                }
            }
        } else {
            binding.tvName.text = "SVIP高速下载"
            GlideUtil.load(binding.imgBg.context, R.drawable.ic_svip_pop, binding.imgBg)
        }
        // The picker is shown and preselected from default_pay_type. A value of 2 highlights
        // WeChat, and any other value highlights Alipay, although selectedSpeed keeps that value
        // until a row is tapped.
        if (showPayType == 0) {
            binding.llPay.visibility = View.VISIBLE
            if (selectedSpeed == 2) {
                binding.ivWechat.isSelected = true
                binding.ivAlipay.isSelected = false
            } else {
                binding.ivAlipay.isSelected = true
                binding.ivWechat.isSelected = false
            }
        } else {
            // With the picker hidden, config fixes the method: 1 stays 1, and every other value
            // becomes 2.
            binding.llPay.visibility = View.GONE
            selectedSpeed = when (showPayType) {
                1 -> 1
                2 -> 2
                else -> 2
            }
        }
// 创建倒计时器
        val countDownTimer = object : CountDownTimer(300000, 100) { // 倒计时5分钟，间隔100毫秒
            override fun onTick(millisUntilFinished: Long) {
                // 将时间转换为“分:秒:毫秒”格式
                val minutes = (millisUntilFinished / 60000).toInt()
                // With 125430 ms left, the display reads 02:05:43. The last field counts
                // hundredths of a second, from 0 to 99.
                val seconds = (millisUntilFinished / 1000 % 60).toInt()
                val milliseconds = (millisUntilFinished % 1000 / 10).toInt()

                // 格式化时间为两位数字
                binding.tvminute.text = String.format("%02d", minutes)
                binding.tvsecond.text = String.format("%02d", seconds)
                binding.tvmillisecond.text = String.format("%02d", milliseconds)
            }

            override fun onFinish() {

            }
        }.start()
        activeTimer = countDownTimer
        binding.tvMoney.text = cText


        // 启动 ImageView 动画

        startAnimation(binding.ivAnimation)
        binding.llAlipay.setOnClickListener {
            binding.ivAlipay.isSelected = true
            binding.ivWechat.isSelected = false
            selectedSpeed = 1
        }
        binding.llWechat.setOnClickListener {
            binding.ivWechat.isSelected = true
            binding.ivAlipay.isSelected = false
            selectedSpeed = 2
        }
        // Both confirm areas report selectedSpeed first, then stop the timer and animation before
        // closing.
        binding.rlSpeed.setOnClickListener {
            listener.onSpeedSelected(selectedSpeed)
            countDownTimer.cancel()
            stopAnimation(binding.ivAnimation)
            dismiss()
        }
        binding.clPay.setOnClickListener {
            listener.onSpeedSelected(selectedSpeed)
            countDownTimer.cancel()
            stopAnimation(binding.ivAnimation)
            dismiss()
        }
        // Closing with this button never notifies the listener.
        binding.ivClose.setOnClickListener {
            countDownTimer.cancel()
            stopAnimation(binding.ivAnimation)
            dismiss()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Repeats the cleanup, so a dismissal that bypasses the click handlers still stops the
        // timer and the infinite animator.
        activeTimer?.cancel()
        stopAnimation(binding.ivAnimation)
    }

    interface OnSpeedSelectListener {
        fun onSpeedSelected(speed: Int)
    }
}
