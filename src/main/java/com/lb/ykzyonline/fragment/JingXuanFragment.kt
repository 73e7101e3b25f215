/*
 * Presents recommended dramas as a vertical full-screen pager with one RecommendPlayFragment per
 * drama. DramaListViewModel supplies the list through its dramas LiveData. Each emission rebuilds
 * pageFragments, the same list instance handed to DramaListAdapter. Loading starts from onResume,
 * a successful DPInitEvent, pull-to-refresh, or scrolling to the second-to-last page. dataLoaded
 * stops onResume and the init event from reloading once a non-empty list has arrived.
 */
package com.lb.ykzyonline.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.dp.DPDrama
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.adapter.DramaListAdapter
import com.lb.ykzyonline.databinding.FragmentJingxuanBinding
import com.lb.ykzyonline.util.gdutil.DPInitEvent
import com.lb.ykzyonline.viewmodel.DramaListViewModel
import org.greenrobot.eventbus.Subscribe

class JingXuanFragment : BaseMVVMFragment<DramaListViewModel, FragmentJingxuanBinding>() {

    private val dramaList = mutableListOf<DPDrama>()
    private lateinit var adapter: DramaListAdapter
    /**
     * Set by the first non-empty emission. loadData clears it again whenever dramaList is empty.
     */
    private var dataLoaded = false
    private val pageFragments = mutableListOf<Fragment>()


    /**
     * EventBus handler that reloads only when initialization reports success, going through the
     * same dataLoaded guard as onResume.
     */
    @Subscribe
    fun dpInit(dpInitEvent: DPInitEvent) {
        if (dpInitEvent.isSuccess) {
            loadData()
        }
    }

    override fun initView() {
        adapter = DramaListAdapter(childFragmentManager, lifecycle, pageFragments)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        binding.viewPager.isSaveEnabled = false
        // Each emission is the whole feed (the view model appends each page): it replaces dramaList,
        // and then every page fragment is rebuilt from it.
        viewModel?.dramas?.observe(this) { items ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            Log.d(logTag, "observe: ")
            if (items.isNotEmpty()) dataLoaded = true
            dramaList.clear()
            dramaList.addAll(items)
            buildPageFragments()
            adapter.notifyDataSetChanged()

        }
        // Paging is driven by the scroll callback below rather than the refresh layout's
        // load-more.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            dramaList.clear()
            viewModel?.loadDramas(isRefresh = true)

        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val adapter = binding.viewPager.adapter ?: return
                // onPageScrolled fires on each scroll step, so this request repeats while that
                // page is in view. Example: with 10 items it triggers at position 8.
                if (position == adapter.itemCount - 2) {
                    viewModel?.loadDramas()
                }
            }

            override fun onPageSelected(position: Int) {
                Log.d(logTag, "onPageSelected: " + position)
            }
        })
    }

    override fun initData() {
    }



    /**
     * loadAllDramas runs on every resume, whatever dataLoaded holds.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.loadAllDramas()
        loadData()
    }

    private fun loadData() {
        // An empty list always forces a request, for example after a refresh has cleared dramaList
        // but before new items arrive.
        if (dramaList.isEmpty()) {
            dataLoaded = false
        }
        if (dataLoaded) return
        viewModel?.loadDramas()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJingxuanBinding {
        val inflate = FragmentJingxuanBinding.inflate(layoutInflater)
        return inflate
    }
    private fun buildPageFragments() {
        // New RecommendPlayFragment instances are created for every drama on each emission, and
        // only each drama's id is passed on through newInstance.
        pageFragments.clear()

        dramaList.forEachIndexed { index, drama ->
            pageFragments.add(
                RecommendPlayFragment.newInstance(drama)
            )
        }
    }
}
