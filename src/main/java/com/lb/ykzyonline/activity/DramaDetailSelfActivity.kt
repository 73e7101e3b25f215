/*
 * Plays a drama as a vertical ViewPager2 with one DramaDetailFragment per episode, built from a
 * DramaBean decoded from JSON in the launch intent. initView decodes the bean, sizes the pager and
 * opens it on the saved episode. initData wires the back button, the episode picker and a page
 * callback that keeps currentIndex and the episode label in sync. Every touch first passes through
 * interceptTouch, which decides whether the pager or the page content handles a drag, and
 * onNewIntent jumps to another episode without rebuilding the pages.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.config.AdConfig
import app.config2.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.DramaBean
import com.lb.util.DensityUtils
import com.lb.ykzyonline.databinding.ActivityDramaDetailBinding
import com.lb.ykzyonline.dialog.DetailGatherPopupView
import com.lb.ykzyonline.fragment.DramaDetailFragment
import com.lxj.xpopup.XPopup

class DramaDetailSelfActivity : BaseMVVMActivity<BaseViewModel, ActivityDramaDetailBinding>() {
    private var dramaBean: DramaBean? = null

    /**
     * Touch-down point, compared against each later move event.
     */
    private var downX = 0f
    private var downY = 0f

    override fun createBinding(): ActivityDramaDetailBinding {
        return ActivityDramaDetailBinding.inflate(layoutInflater)
    }

    private fun interceptTouch(motionEvent: MotionEvent) {
        val action = motionEvent.action

        if (action == MotionEvent.ACTION_DOWN) {
            downX = motionEvent.x
            downY = motionEvent.y
            // At touch-down the pager is kept from intercepting until the movement shows a
            // direction.
            binding.viewPager.requestDisallowInterceptTouchEvent(true)
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE) {
            val moveDx: Float = motionEvent.x - downX
            val moveDy: Float = motionEvent.y - downY

            val isVertical =  binding.viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL
            // Movement along the paging axis counts in full and across it at half. Vertical
            // example: dx 30, dy 20 gives moveX 15 and moveY 20, so the pager pages; dx 50, dy 20
            // gives moveX 25, so the child keeps the gesture.
            val moveX = Math.abs(moveDx) * if (isVertical) 0.5f else 1f
            val moveY = Math.abs(moveDy) * if (isVertical) 1f else 0.5f
            // 沿翻页方向滑动时允许 ViewPager2 拦截，否则交给子 View 处理
            val isIntercept = isVertical != (moveY > moveX)

            binding.viewPager.requestDisallowInterceptTouchEvent(isIntercept)
        }
    }

    /**
     * 1-based episode on screen, equal to the pager position plus one.
     */
    private var currentIndex = 0

    // 当前集数的部分标题内容
    private fun updateTitleViews() {
        dramaBean?.let { dpDrama ->
            val ss: String =
                if (dpDrama.status == 0) "已完结" else "连载中"

            val title =
                "《" + dpDrama.title + "》" + ss + "共" + dpDrama.total + "集"

            binding.titleText.text = title
            binding.episodeText.text = "第${dpDrama.index}集"
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before the normal dispatch so the disallow flag is already set when the pager sees
        // the event.
        interceptTouch(ev)

        return super.dispatchTouchEvent(ev)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val index = intent.getIntExtra(KEY_SWITCH_INDEX, 1)
            // A missing extra means episode 1; the same episode as shown needs no jump.
            if (index == currentIndex) {
                return
            }
            currentIndex = index
            // Switches page without animation.
            binding.viewPager.setCurrentItem(index - 1, false)
        }
    }

    override fun onPause() {
        super.onPause()

        UserSession.getInstance().pause()
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initView() {
        // Empties the shared AdConfig.integers collection each time this screen builds its pages.
        AdConfig.integers.clear()
        if (intent != null) {
            dramaBean = GsonUtils.fromJson(intent.getStringExtra(KEY_DRAMA_BEAN), DramaBean::class.java)
        }
        // Without a decodable bean the screen stops here, leaving the pager with no adapter.
        val bean = dramaBean ?: return

        currentIndex = bean.index

        updateTitleViews()

        val layoutParams: ViewGroup.LayoutParams = binding.viewPager.layoutParams
        // The pager fills the screen minus 56dp; e.g. a 2000px screen at density 3 gives 2000 −
        // 168 = 1832px.
        layoutParams.height =
            (DensityUtils.getScreenHeight() - DensityUtils.dp2px(56)).toInt()
        layoutParams.width = DensityUtils.getScreenWidth().toInt()

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)

        val fragments: MutableList<Fragment> = mutableListOf()
        // All fragments are created up front, one per episode: total 3 gives episodes 1, 2, 3 at
        // pages 0, 1, 2, and total 0 gives no pages.
        for (i in 1..(dramaBean?.total ?: 0)) {
            fragments.add(
                DramaDetailFragment.newInstance(
                    dramaBean!!.id,
                    i,
                    dramaBean!!.is_like,
                    dramaBean!!.title,
                    dramaBean!!.coverImage
                )
            )
        }

        val dramaDetailsAdapter = DramaDetailsAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = dramaDetailsAdapter
        // Episodes are 1-based and pages 0-based, so the saved episode opens on its page.
        binding.viewPager.setCurrentItem(currentIndex - 1, false)
    }

    override fun initData() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.gatherButton.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(
                    DetailGatherPopupView(
                        this,
                        dramaBean,
                        currentIndex,
                        selectedIndexes
                    )
                ).show()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 is episode 1. Keeping currentIndex current lets the picker and
                // onNewIntent see the episode on screen.
                currentIndex = position + 1
                binding.episodeText.text = "第${(position + 1)}集"
            }
        })
    }

    companion object {
        private const val KEY_DRAMA_BEAN = "key_drama_bean"

        private const val KEY_SWITCH_INDEX = "key_switch_index"

        /**
         * Kept in the companion object, so one list is shared by all instances of this screen for
         * the life of the process.
         */
        private val selectedIndexes: MutableList<Int> = mutableListOf()

        @JvmStatic
        fun launch(context: Context, dpDrama: DPDrama) {
            val intent = Intent(context, DramaDetailSelfActivity::class.java)
            // The drama is sent as JSON and read back as a DramaBean in initView.
            intent.putExtra(KEY_DRAMA_BEAN, GsonUtils.toJson(dpDrama))
            intent.putExtra(KEY_SWITCH_INDEX, dpDrama.index)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the prebuilt fragments by position, so the page count equals the episode count.
     */
    private inner class DramaDetailsAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
