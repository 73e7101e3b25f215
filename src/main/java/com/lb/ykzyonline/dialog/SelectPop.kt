/*
 * Shows one HistoryBean in a bottom sheet: name, size, time, share URL and a download line. A VIP
 * block is shown or hidden by the online config. While the sheet is open, ivAnimation slides
 * across the screen in an endless loop. The animator is kept in the view's tag so that every close
 * path can cancel it. The select and share buttons pass the history to the SelectCallback given at
 * construction.
 */
package com.lb.ykzyonline.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.config2.OnlineConfigStore
import app.config2.UserSession
import com.lb.data.HistoryBean
import com.lb.data.displaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.PopSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class SelectPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    val history: HistoryBean,
    val listener: SelectCallback
) : BottomPopupView(context) {

    interface SelectCallback {
        fun onSelect(history: HistoryBean)
        fun onShare(history: HistoryBean)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select
    }

    private lateinit var binding: PopSelectBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopSelectBinding.bind(popupImplView)
        startAnimation(binding.ivAnimation)
        GlideUtil.load(context, history.logo, binding.ivIcon)
        binding.run {
            tvName.text = history.name
            tvSize.text = history.displaySize
            tvTime.text = history.create_time
            // Only the size part is taken from the history; the time estimate is fixed text.
            tvDownInfo.text = "共${history.displaySize}  预计1小时40分钟"
            tvUrl.text = history.share_url
            // The block is shown only when is_show_main() returns exactly 1; any other value hides
            // it.
            if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
                clVip.visibility = VISIBLE
            } else {
                clVip.visibility = GONE
            }
        }
        binding.rlSpeed.setOnClickListener { onSelectClick(it) }
        binding.lineDown.setOnClickListener { onShareClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }

    }

    private fun onCloseClick(view: View) {
        cancelAnimation(binding.ivAnimation)
        dismiss()
    }

    /**
     * Also cancels here so the loop stops on dismissals that bypass the click handlers, such as a
     * back press. Cancelling twice does nothing extra.
     */
    override fun onDismiss() {
        cancelAnimation(binding.ivAnimation)
        super.onDismiss()
    }

    /**
     * The callback runs first, and the sheet closes only if the user is logged in; otherwise it
     * stays open with the animation still running.
     */
    private fun onSelectClick(view: View) {
        listener.onSelect(history)
        if (UserSession.getInstance().isLogin){
            cancelAnimation(binding.ivAnimation)
            dismiss()
        }
    }

    private fun onShareClick(view: View) {
        listener.onShare(history)
        cancelAnimation(binding.ivAnimation)
        dismiss()
    }

    /**
     * The image runs from 0 to screen width minus its intrinsic width minus 32 px, then back. For
     * example, a 1080 px screen with a 100 px drawable moves it to 948 and back every 2000 ms.
     */
    fun startAnimation(view: ImageView) {
        // 获取屏幕宽度
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        // 创建动画
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f,
            screenWidth.toFloat() - view.drawable.intrinsicWidth - 32f,
            0f
        )
        animator.duration = 2000 // 动画持续时间，单位毫秒
        animator.repeatCount = ObjectAnimator.INFINITE // 无限循环
        animator.repeatMode = ObjectAnimator.RESTART // 重复模式
        animator.interpolator = LinearInterpolator() // 线性插值器，使动画均匀

        // 开始动画
        animator.start()

        // 存储动画对象，以便以后取消
        view.tag = animator
    }

    /**
     * The safe cast makes this a no-op when the tag holds no ObjectAnimator, for example when
     * startAnimation was never called.
     */
    fun cancelAnimation(view: ImageView) {
        // 获取存储的动画对象并取消动画
        (view.tag as? ObjectAnimator)?.cancel()
    }

}
