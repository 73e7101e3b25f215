/*
 * Shows a book's chapters as swipeable pages. It is created through newInstance with a chapter
 * link and reads the chapter list already loaded into the activity-scoped NovelViewModel. It then
 * opens the pager at that link's chapter and reports each page the user lands on back to the view
 * model.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.databinding.FragmentReaderBinding
import com.lb.ykzyonline.viewmodel.NovelViewModel

class ReaderFragment : BaseMVVMFragment<NovelViewModel, FragmentReaderBinding>() {

    /**
     * Assigned only in initView after the early-return checks pass; reading it when any check
     * failed throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ReaderPagerAdapter

    // The chapters come from the chapter list's view model, the activity's.
    override fun createViewModel() = ViewModelProvider(requireActivity())[NovelViewModel::class.java]

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReaderBinding {
        return FragmentReaderBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {

        // If the link, view model or chapter list is missing, the pager is left without an adapter
        // and shows nothing.
        val link = requireArguments().getString("link") ?: return
        val vm = viewModel ?: return
        val chapters = vm.chapters?.value ?: return

        // indexOfFirst returns -1 when no chapter has this link, and coerceAtLeast turns that into
        // 0: with links a, b, c, link b opens page 1 and link z opens page 0.
        val startIndex = chapters.indexOfFirst { it.link == link }
            .coerceAtLeast(0)

        pagerAdapter = ReaderPagerAdapter(this, chapters)

        binding.viewPager.adapter = pagerAdapter
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(startIndex, false)

        binding.viewPager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This keeps the view model's current index in step with the chapter shown.
                    viewModel?.setCurrentIndex(position)
                }
            })
    }

    companion object {
        fun newInstance(link: String): ReaderFragment {
            val frag = ReaderFragment()
            frag.arguments = bundleOf("link" to link)
            return frag
        }
    }
}
