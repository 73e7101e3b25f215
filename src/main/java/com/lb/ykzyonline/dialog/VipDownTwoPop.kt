/*
 * A full-screen popup whose description text comes from cText and whose tvSpeed view keeps pulsing
 * between 90% and 110% of its size. onCreate binds the inflated layout, fills the text, reads a
 * default pay type from the online config, wires the click handlers and starts two scale
 * animations that restart each other when they end.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import app.config2.OnlineConfigStore
import com.lb.ykzyonline.databinding.PopVipDownTwoBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

class VipDownTwoPop(context: Context) : FullScreenPopupView(context) {
    /**
     * Set this before the popup is shown, because onCreate copies it into tvDesc only once and
     * later assignments do not reach the view.
     */
    var cText: String? = null
    private var Type = 0
    interface VipPopListener {
    }
    fun getListener(): VipPopListener? = null
    private lateinit var binding: PopVipDownTwoBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_down_two
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopVipDownTwoBinding.bind(popupImplView)

        binding.tvDesc.text = cText

        this.Type = OnlineConfigStore.getInstance().onlineConfig.default_pay_type



        // getListener() is always null, so each of these clicks throws
        binding.tvSpeed.setOnClickListener {
            getListener()!!
        }


        binding.ivClose.setOnClickListener {
            getListener()!!
        }
        binding.clPay.setOnClickListener {
            getListener()!!
        }
        // This scales from 1.1 down to 0.9 around the view's centre (both pivots are 0.5 relative
        // to the view) over 400 ms. fillAfter holds the 0.9 end state, so the hand-off to mAnim9
        // starts without a jump back to full size.
        val mAnim11 = ScaleAnimation(
            1.1f,
            0.9f,
            1.1f,
            0.9f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        mAnim11.setDuration(400)
        mAnim11.setFillAfter(true)
        val mAnim9 = ScaleAnimation(
            0.9f,
            1.1f,
            0.9f,
            1.1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        mAnim9.setDuration(400)
        mAnim9.setFillAfter(true)
        mAnim9.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.tvSpeed.startAnimation(mAnim11)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }


        })
        mAnim11.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.tvSpeed.startAnimation(mAnim9)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }


        })
        // mAnim9 grows the view from 0.9 to 1.1, and its end listener starts mAnim11, whose end
        // listener starts mAnim9 again. One 800 ms cycle therefore repeats for as long as the view
        // runs it.
        binding.tvSpeed.startAnimation(mAnim9)
    }

}
