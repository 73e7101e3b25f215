/*
 * Shows a tab strip and pager of module categories, with one TabFragment per category, and opens
 * on the tab whose name matches the cateName extra. initView reads the extra, then moveHear asks
 * the view model to load categories for 1 and observes moduleCategories. Each emission builds a
 * new adapter, binds the tab titles, pads the tab text views and selects the start tab. State
 * saving is switched off for both the adapter and the pager.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lb.basemodel.BaseMVVMActivity
import com.lb.ykzyonline.databinding.ActivityGameCateBinding
import com.lb.ykzyonline.fragment.TabFragment
import com.lb.ykzyonline.util.TextColorUtils.dp
import com.lb.ykzyonline.viewmodel.MainViewModel

class GameCateActivity : BaseMVVMActivity<MainViewModel, ActivityGameCateBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, cateName: String) {
            // A blank name, or one that matches no category, opens the first tab.
            val intent = Intent(context, GameCateActivity::class.java)
            intent.putExtra("cateName", cateName)
            context.startActivity(intent)
        }
    }

    private var cateName: String = ""

    override fun createBinding(): ActivityGameCateBinding {
        return ActivityGameCateBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing extra becomes the text "null", which is not blank. The lookup therefore still
        // runs and falls back to tab 0 unless a category has that name.
        cateName = intent.getStringExtra("cateName").toString()
        moveHear()
    }

    fun moveHear() {
        viewModel?.loadModuleCategory(1)
        binding.viewPager.offscreenPageLimit = 1
        // Every emission installs a fresh adapter and tab titles, replacing the previous ones.
        viewModel?.moduleCategories?.observe(this) { categories ->
            val adapter = object : FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = categories.size
                override fun getItem(position: Int): Fragment =
                    TabFragment.newInstance(categories[position].cate_id)

                // Returning null means the adapter saves no fragment state, so pages are rebuilt
                // from getItem.
                override fun saveState(): Parcelable? {
                    return null
                }
            }
            binding.viewPager.adapter = adapter
            binding.tabLayout.setViewPager(
                binding.viewPager,
                categories!!.map { it.cate_name }.toTypedArray()
            )
            // Only direct TextView children of the tab layout get the 12dp horizontal and 10dp
            // vertical padding.
            for (i in 0 until binding.tabLayout.childCount) {
                val child = binding.tabLayout.getChildAt(i)
                if (child is TextView) {
                    child.setPadding(
                        12.dp, 10.dp,
                        12.dp, 10.dp
                    )
                }
            }
            // With categories A, B, C, cateName "B" gives index 1, while "Z" gives -1, which
            // takeIf turns into null and then 0.
            val startPosition = if (cateName.isBlank()) {
                0
            } else {
                categories.indexOfFirst { it.cate_name == cateName }.takeIf { it >= 0 } ?: 0
            }
            // false jumps to the start tab without a scroll animation.
            binding.viewPager.setCurrentItem(startPosition, false)
            // Stops the pager from saving its own state, matching the adapter's null saveState.
            binding.viewPager.setSaveEnabled(false)
        }
    }
}
