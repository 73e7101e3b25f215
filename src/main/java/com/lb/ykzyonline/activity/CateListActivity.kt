/*
 * Shows a paged, vertical list of resources for the category whose id and title arrive in the
 * intent extras. Every load goes through loadPage, which calls getCateInfo through launchFlow.
 * Pull-to-refresh asks for page 1 and load-more asks for currentPage + 1. isLoading drops any
 * request made while another is still in flight. A page shorter than pageSize turns load-more off.
 * Tapping an item fetches its resource info and opens DownLinkDealActivity with it.
 */
package com.lb.ykzyonline.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.data.BannerData
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.adapter.CateAdapter
import com.lb.ykzyonline.databinding.ActivityTransferBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CateListActivity : BaseMVVMActivity<MainViewModel, ActivityTransferBinding>() {

    companion object {}

    private var cateId = 0
    private var cateName = ""
    private var adapter: CateAdapter? = null
    private val dataList = mutableListOf<BannerData>()
    private var currentPage = 1
    private val pageSize = 20 // 每页加载数量
    private var isLoading = false
    private var noMoreData = false

    override fun initView() {
        // 获取传递的参数
        cateId = intent.getIntExtra("cate_id", 0)
        // When the extra is absent, toString on the null result gives the text "null", which then
        // becomes the title.
        cateName = intent.getStringExtra("cate_name").toString()
        binding.titleBar.setTitle(cateName)
        // 初始化RecyclerView
        initRecyclerView()

        // 初始化刷新布局监听
        initListeners()

        // 加载第一页数据
        loadPage(cateId, 1)
    }

    override fun initData() {

    }

    override fun createBinding(): ActivityTransferBinding {
        // 初始化View Binding（必须步骤）
        return ActivityTransferBinding.inflate(layoutInflater)
    }
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // loadPage changes dataList directly and then notifies this adapter of the change.
        adapter = CateAdapter(dataList, object :CateAdapter.OnItemClickListener{
            override fun onItemClick(resource_id: String) {
                // Each tap starts its own request; a null response opens nothing.
                launchFlow(
                    requestCall = { ApiFactory.getApi().getResourceInfo(resource_id) },
                    successBlock = {
                        if (it != null) {
                            DownLinkDealActivity.start(this@CateListActivity,it, 0)
                        }
                    }
                )
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun initListeners() {
        // 下拉刷新：重置数据并加载第一页
        binding.refreshLayout.setOnRefreshListener {
            refreshFirstPage(it)
        }

        // 上拉加载：加载下一页数据
        binding.refreshLayout.setOnLoadMoreListener {
            loadNextPage(it)
        }
    }

    /**
     * 下拉刷新：加载第一页并重置状态
     */
    private fun refreshFirstPage(refreshLayout: RefreshLayout) {
        loadPage(cateId, 1)
    }

    /**
     * 上拉加载：加载下一页
     */
    private fun loadNextPage(refreshLayout: RefreshLayout) {
        loadPage(cateId, currentPage + 1)
    }

    /**
     * 更新加载状态（关闭刷新/加载动画）
     */
    private fun updateLoadState() {
        // Both animations are closed because refresh and load-more share this one completion path,
        // including on error.
        binding.refreshLayout.finishRefresh()  // 结束下拉刷新
        binding.refreshLayout.finishLoadMore() // 结束上拉加载

        // 无更多数据时禁用上拉加载
        binding.refreshLayout.setEnableLoadMore(!noMoreData)
    }

    /**
     * 加载指定分类和页码的数据
     * @param cateId 分类ID
     * @param page 页码
     */
    private fun loadPage(cateId: Int, page: Int) {
        // 防止重复加载
        if (isLoading) return
        // Set before the request and cleared in both the error and success callbacks.
        isLoading = true
        // 调用接口加载数据
        launchFlow(
            requestCall = { ApiFactory.getApi().getCateInfo(cateId, page, pageSize) },
            errorCall = {
                isLoading = false
                updateLoadState()
            },
            successBlock = {
                isLoading = false
                val newItems = it
                if (newItems != null) {
                    // Page 1 clears the list first, so a refresh replaces the contents instead of
                    // appending to them.
                    if (page == 1) {
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    // With pageSize 20, a reply of 13 items sets noMoreData, and updateLoadState
                    // then turns load-more off.
                    noMoreData = newItems.size < pageSize
                    dataList.addAll(newItems)
                    // After clearing, 13 new items give a start of 13 − 13 = 0, so positions 0..12
                    // are inserted.
                    adapter?.notifyItemRangeInserted(dataList.size - newItems.size,newItems.size)
                    // Advances only on a non-null success, so a failed load-more asks for the same
                    // page again next time.
                    currentPage = page
                }
                updateLoadState()
            }
        )
    }
}
