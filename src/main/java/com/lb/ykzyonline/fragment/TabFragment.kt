/*
 * Shows one category's items as a paged, pull-to-refresh list and opens a resource screen when an
 * item is tapped. initView reads the category id from the arguments, attaches the adapter and asks
 * for page 1, while the refresh layout's refresh and load-more callbacks call loadPage with page 1
 * or page + 1. loadPage appends each response to the shared items list that the adapter displays
 * and records the page number. It then ends both animations and decides whether load-more stays
 * on.
 */
package com.lb.ykzyonline.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lb.basemodel.BaseMVVMFragment
import com.lb.data.BannerData
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.adapter.TabFragListAdapter
import com.lb.ykzyonline.databinding.FragmentTabBinding
import com.lb.ykzyonline.viewmodel.MainViewModel

class TabFragment : BaseMVVMFragment<MainViewModel, FragmentTabBinding>() {
    // 数据状态
    private val items = mutableListOf<BannerData>()

    private var page = 1
    private var categoryId = 0
    private var pageSize = 20
    /**
     * Set from each response. With pageSize 20, a full page of 20 leaves it false and load-more
     * stays enabled, while 7 items set it true and finishRefreshLoad turns load-more off.
     */
    private var hasMore = false //返回条数不足一页时为 true
    private var isLoading = false //是否加载中

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabBinding {
        return FragmentTabBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access and given categoryId's value at that moment, so it must not be touched
     * before initView reads categoryId from the arguments. A tap fetches the item's resource info
     * and opens DownLinkDealActivity only when the result is non-null.
     */
    private val adapter by lazy {
        TabFragListAdapter(items, categoryId, object : TabFragListAdapter.BannerClickListener {
            override fun onClick(item: BannerData, position: Int) {
                launchFlow(
                    requestCall = { ApiFactory.api.getResourceInfo(item.resource_id) },
                    successBlock = { res ->
                        res?.run {
                            DownLinkDealActivity.start(requireContext(), this, 0)
                        }
                    }
                )
            }
        })
    }

    private fun initRefreshListeners() {
        binding.idTabSrl.setOnRefreshListener { this.onRefresh(it) }
        binding.idTabSrl.setOnLoadMoreListener { this.onLoadMore(it) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadPage(categoryId, 1)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadPage(categoryId, page + 1)
    }

    /**
     * 加载指定页的数据
     */
    private fun loadPage(cateId: Int, pageNo: Int) {
        // Drops a request while another is in flight; both the success and error callbacks clear
        // the flag.
        if (isLoading) return

        isLoading = true

        launchFlow(
            requestCall = { ApiFactory.api.getCateInfo(cateId, pageNo, pageSize) },
            successBlock = { response ->
                isLoading = false

                response?.run {
                    // 如果是刷新，清空原有数据
                    if (pageNo == 1) {
                        // A page-1 response replaces the list, so refresh and first load both
                        // start from empty before the new items are inserted at position 0.
                        items.clear()
                        adapter?.notifyDataSetChanged()
                    }

                    // 使用后端返回的实际项目数量
                    val itemCount = response.size
                    hasMore = itemCount < pageSize

                    // 添加数据
                    items.addAll(response)
                    // Example: with 20 items shown and 7 returned, items grows to 27 and the
                    // inserted range starts at 27 - 7 = 20 with count 7.
                    adapter?.notifyItemRangeInserted(items.size - itemCount, itemCount)

                    // page advances only after a non-null response, so after a failed load-more
                    // the next attempt asks for the same page again.
                    page = pageNo
                }

                // 结束动画
                finishRefreshLoad()
            },
            errorCall = {
                // 失败也结束动画
                isLoading = false
                finishRefreshLoad()
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // newInstance stores the id under "cate_id"; with no arguments the id is 0.
        categoryId = arguments?.getInt("cate_id") ?: 0
        adapter.isStateViewEnable = true
        binding.idTabRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.idTabRv.adapter = adapter

        initRefreshListeners()
        loadPage(cateId = categoryId, 1)
    }

    private fun finishRefreshLoad() {
        binding.idTabSrl.finishRefresh()
        binding.idTabSrl.finishLoadMore()

        binding.idTabSrl.setEnableLoadMore(!hasMore)
    }

    override fun initData() {}

    companion object {
        /**
         * Creating the fragment through this factory is how the category id reaches initView.
         */
        fun newInstance(categoryId: Int) = TabFragment().apply {
            arguments = Bundle().apply {
                putInt("cate_id", categoryId)
            }
        }
    }
}
