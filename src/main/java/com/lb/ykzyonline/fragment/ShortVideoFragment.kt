/*
 * Shows one fixed type of drama as a three-column grid that loads more pages as the user scrolls.
 * initView builds the adapter over the banners list and requests page 1. Each load-more raises
 * page and requests the next one, and onDramaListLoaded either adds the results or rolls page back
 * when nothing came. Tapping an item copies its BannerBean fields into a DramaBean and opens it
 * through XgAppUtils.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lb.basemodel.BaseMVVMFragment
import com.lb.data.BannerBean
import com.lb.data.DramaBean
import com.lb.provider.ApiFactory
import com.lb.util.UIHandler
import com.lb.ykzyonline.adapter.HomeDramaListAdapter
import com.lb.ykzyonline.databinding.FragmentShortListBinding
import com.lb.ykzyonline.util.XgAppUtils
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.ykzyonline.weight.CustomLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter

class ShortVideoFragment : BaseMVVMFragment<MainViewModel, FragmentShortListBinding>() {
    /**
     * The page most recently requested; it is rolled back by one when that request returns null.
     */
    private var page = 1
    private var adapter: HomeDramaListAdapter? = null
    /**
     * The adapter's list; it is changed in place and then the adapter is told to redraw.
     */
    private val banners = ArrayList<BannerBean?>()
    /**
     * The only type ever requested, for the first page and for every later page.
     */
    private var dramaType = "专享"
    override fun initData() {
        bindListeners()
    }


    override fun initView() {

        adapter = HomeDramaListAdapter()
        adapter!!.submitList(banners)
        binding.recyclerView.setLayoutManager(GridLayoutManager(getContext(), 3))
        val layoutManager = CustomLayoutManager(getContext())
        // Positions whose item has id -100 are reported to this manager as placeholders.
        layoutManager.setPlaceholderChecker { position -> isHeaderItem(position) }
        binding.recyclerView.setAdapter(adapter)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(getContext()))
        loadFirstPage()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShortListBinding {
        return FragmentShortListBinding.inflate(getLayoutInflater())
    }


    override fun onResume() {
        super.onResume()
        // Posting delays the status bar change until the current message is done, so it happens
        // after the resume work.
        UIHandler.get().post { applyStatusBarDark() }
    }

    private fun applyStatusBarDark() {
        if (getActivity() != null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
    }

    private fun bindListeners() {
        // The item click listener is set only if initView has already created the adapter.
        binding.refreshLayout.setOnLoadMoreListener(::onRefreshLoadMore)
        if (adapter != null) {
            adapter!!.setOnItemClickListener(::onBannerItemClick)
        }
    }

    private fun loadFirstPage() {
        loadDramaList(dramaType, 1)
    }

    /**
     * The page parameter hides the field of the same name; the result goes to onDramaListLoaded.
     */
    private fun loadDramaList(type: String?, page: Int) {
        viewModel?.launchFlow(
            null,
            { ApiFactory.getApi().getDramaList(type!!, page) }, { this.onDramaListLoaded(it) })
    }

    /**
     * finishLoadMore runs first so the footer stops even on failure. If page 3 returns null, page
     * drops back to 2 and the next load-more asks for page 3 again. An empty list leaves page as
     * it is and adds nothing.
     */
    private fun onDramaListLoaded(list: List<BannerBean?>?) {
        binding.refreshLayout.finishLoadMore()
        if (list == null) {
            if (page > 1) {
                page -= 1
            }
            return
        }
        // Page 1 replaces the list, and any later page is added to it.
        if (page == 1) {
            banners.clear()
        }
        banners.addAll(list)
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun onRefreshLoadMore(refreshlayout: RefreshLayout) {
        // Load-more is switched back on before each request.
        refreshlayout.setEnableLoadMore(true)
        page += 1
        loadDramaList(dramaType, page)
    }

    private fun onBannerItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = baseQuickAdapter.getItem(position) as BannerBean?
        if (item == null) return
        // Each shown field is copied one by one; from_type is turned into a string.
        val entity: DramaBean = DramaBean()
        entity.id = item.getId().toLong()
        entity.title = item.getTitle()
        entity.coverImage = item.getCoverImage()
        entity.status = item.getStatus()
        entity.total = item.getTotal()
        entity.index = item.getIndex()
        entity.type = item.getType()
        entity.desc = item.getDesc()
        entity.scriptName = item.getScriptName()
        entity.scriptAuthor = item.getScriptAuthor()
        entity.createTime = item.getCreateTime()
        entity.setFrom_type(item.getFrom_type().toString())


        XgAppUtils.startActivity(this.getContext(), entity)
    }

    /**
     * A null adapter or a null item at that position gives false.
     */
    private fun isHeaderItem(position: Int): Boolean {
        if (adapter != null) {
            val item = adapter!!.getItem(position)
            if (item != null && item.getId() == -100) {
                return true
            }
        }
        return false
    }
}
