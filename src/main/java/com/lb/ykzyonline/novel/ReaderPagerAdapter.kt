/*
 * Supplies ViewPager2 with one ReaderPageFragment per chapter, in list order, so page positions
 * match chapter indices.
 */
package com.lb.ykzyonline.novel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lb.data.Chapter

class ReaderPagerAdapter(
    fa: Fragment,
    val chapters: List<Chapter>
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = chapters.size

    override fun createFragment(position: Int): Fragment {
        // Each page receives only the chapter's link, not the chapter object.
        return ReaderPageFragment.newInstance(chapters[position].link)
    }
}
