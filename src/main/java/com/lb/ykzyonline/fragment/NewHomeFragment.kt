/*
 * A home screen fragment that wires navigation clicks, shows or hides sections by an online config
 * flag, fills a four-column ranking grid page by page, and follows the view model's LiveData for
 * transfer history, mod info, VIP plans and payment results. Paging state (currentPage, loading,
 * noMoreData) is shared by loadPage, the refresh listeners and updateRefreshState. A purchase
 * moves from the buy-result observer to TaskLauncher, then to findOrder, and ends in the
 * order-info observer. Each time the fragment resumes, it checks for a stored resource id and
 * opens the download-link deal screen for it, or asks the server for a default one.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.config2.OnlineConfigStore
import app.config2.TaskLauncher
import app.config2.UserSession
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.q_2
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.showLongToast
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.data.getDisplaySize
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.RankListActivity
import com.lb.ykzyonline.activity.SearchActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.RankVerAdapter
import com.lb.ykzyonline.databinding.FragmentHomeNewBinding
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PayOrder

class NewHomeFragment : BaseMVVMFragment<MainViewModel, FragmentHomeNewBinding>() {

    /**
     * Set when the last page came back shorter than pageSize; its negation is passed to the
     * refresh layout by updateRefreshState.
     */
    private var noMoreData = false
    /**
     * Keeps only one page request in flight at a time; both the success and the error path reset
     * it.
     */
    private var loading = false
    private var adapter: RankVerAdapter? = null
    private var vipInfo: VipInfoBean? = null
    /**
     * Moves forward only after a successful load, so a failed load-more asks for the same next
     * page again.
     */
    private var currentPage = 1
    private val pageSize = 20
    /**
     * Backs the adapter directly: it is changed in place and then the adapter is notified.
     */
    private val historyList = mutableListOf<HistoryBean>()
    private var payOrderId = ""

    private val linkPattern = "(?:resource_id=|id=)(\\d+).*?(?:source_id=|sid=)(\\d+)".toRegex()


    /**
     * A value of 2 sends the purchase through TaskLauncher.download; any other value uses upload.
     */
    private var payChannel: Int = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeNewBinding {
        return FragmentHomeNewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.clTransfer.setOnClickListener {
            TransferActivity.start(requireContext())
        }

        binding.clAllGame.setOnClickListener {
            RankListActivity.start(requireContext())
        }

        binding.tvShortPlay.setOnClickListener {
            viewModel?.saveStatistics("HomeFragment", "点击短剧", "点击", "")
            switchMainTab(1)
        }

        binding.llSearch.setOnClickListener {
            viewModel?.saveStatistics("HomeFragment", "点击搜索框", "点击", "")
            SearchActivity.start(requireContext())
        }

        binding.tvTxt.setOnClickListener {
            showLongToast("资源正在对接中")
        }

        binding.tvManhua.setOnClickListener {
            showLongToast("资源正在对接中")
        }

        binding.tvGame.setOnClickListener {
            RankListActivity.start(requireContext())
        }
    }

    override fun initView() {
        // When is_show_main is 1, the search bar, type row and game description are shown and mod
        // info is requested; otherwise they are hidden and this fragment never calls loadModInfo.
        if (OnlineConfigStore.getInstance().onlineConfig.is_show_main() == 1) {
            binding.llSearch.visibility = View.VISIBLE
            binding.llType.visibility = View.VISIBLE
            binding.tvGameDesc.visibility = View.VISIBLE
            viewModel?.loadModInfo()
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot_search)
        } else {
            binding.llSearch.visibility = View.GONE
            binding.llType.visibility = View.GONE
            binding.tvGameDesc.visibility = View.GONE
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot)
        }

        if (JVerificationInterface.isInitSuccess()) {
            // Prefetch runs only after the SDK reports a successful init, with a 5000 ms timeout;
            // the callback records the prefetch in MMKV.
            JVerificationInterface.preLogin(requireContext(), 5000) { code, content, operator ->
                //预取号回调
                q_2.k("一键登录初始化成功----》》》》")
                MMKVUtils.put("KEY_JIGUANG_PRELOGIN", true)
            }
        }

        // The adapter must exist before loadPage delivers results, because its notify calls are
        // null-safe and would otherwise do nothing.
        setupRankList()
        setupRefreshLayout()
        loadPage(1)

        viewModel?.loadTransfer()
        // A null emission leaves the transfer card as it was; a non-empty list shows only its
        // first entry.
        viewModel?.getTransferList()?.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.clTransfer.visibility = View.VISIBLE
                    bindHistoryItemTwo(it[0])
                } else {
                    binding.clTransfer.visibility = View.GONE
                }
            }
        }

        viewModel?.getModInfo()?.observe(this) {
            // Mod info only ever makes its card visible; nothing here hides it again.
            if (it != null) {
                binding.clMlq.visibility = View.VISIBLE
                bindHistoryItemOne(it)
            }
        }

        viewModel?.loadVipList()
        viewModel?.getVipList()?.observe(this) {
            // Only the first VIP plan is kept.
            if (!it.isNullOrEmpty()) {
                vipInfo = it[0]
            }
        }

        viewModel?.getBuyVipResult()?.observe(this) { result ->
            result?.let { process ->
                if (payChannel == 2) {
                    TaskLauncher.getInstance().withActivity(requireActivity())
                        .download(process, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(i: Int, s: PayOrder) {
                                //支付流程完成返回
                                //查单
                                viewModel?.findOrder(process.a())
                            }

                            override fun cancel() {
                                VipActivity.start(requireContext(), payOrderId)
                                viewModel?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", payOrderId)
                                showLongToast("支付取消")
                            }

                            override fun failed(s: String) {}
                        })
                } else {
                    TaskLauncher.getInstance().withActivity(requireActivity())
                        .upload(process, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(i: Int, s: PayOrder) {
                                //支付流程完成返回
                                //查单
                                viewModel?.findOrder(process.a())
                            }

                            override fun cancel() {
                                VipActivity.start(requireContext(), payOrderId)
                                viewModel?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", payOrderId)
                                showLongToast("支付取消")
                            }

                            override fun failed(s: String) {}
                        })
                }
            }
        }

        viewModel?.getOrderInfo()?.observe(this) { result ->
            if (result != null) {
                showLongToast("支付成功")
                viewModel?.loadUserInfo()
                viewModel?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP", payOrderId)
                UserSession.getInstance().refresh()
                lifecycleScope.launch {
                    DownloadVIPManager.instance.upgradeAllToVip(requireContext())
                }
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(requireContext())
                }
            } else {
                showLongToast("支付失败")
                viewModel?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-$payOrderId")
            }
        }
    }

    /**
     * Called after every page load, on both success and error, so the refresh and load-more
     * indicators always end.
     */
    private fun updateRefreshState() {
        binding.refreshLayout.o()     // 结束刷新（下拉
        binding.refreshLayout.k()    // 结束加载（上拉
        binding.refreshLayout.z(!noMoreData)  // 是否启用上拉加载
    }

    private fun getDownLinkInfo() {
        // Requests the default download-link record with type "2"; the deal screen opens only when
        // the returned id is positive.
        launchFlow(block = {
            val resp = ApiFactory.getApi().downlinkDeal(UserSession.getInstance().getUserId(), "2", "", "", "", "", "", "")
            resp
        }, successBlock = {
            if (it != null) {
                if (it.id > 0) {
                    DownLinkDealActivity.start(requireContext(), it, 1)
                }
            }
        })
    }

    @RequiresApi(28)
    override fun onResume() {
        super.onResume()
        // After a 500 ms delay, a stored resource_id is consumed. It is cleared to "" before the
        // request so that it is handled once; a blank value counts as absent and falls back to
        // getDownLinkInfo.
        lifecycleScope.launch {
            delay(500L)
            val putId = MMKVUtils.getString("resource_id", null)
            if (!putId.isNullOrBlank()) {
                MMKVUtils.put("resource_id", "")
                q_2.k("id is --->>>$putId")
                // Type "3" carries the stored id as the seventh argument; as in getDownLinkInfo,
                // only a positive id opens the deal screen.
                launchFlow(block = {
                    val resp = ApiFactory.getApi().downlinkDeal(UserSession.getInstance().getUserId(), "3", "", "", "", "", putId, "")
                    resp
                }, successBlock = {
                    if (it != null) {
                        if (it.id > 0) {
                            DownLinkDealActivity.start(requireContext(), it, 1)
                        }
                    }
                })
            } else {
                q_2.k("id is null")
                //获取下发接口
                getDownLinkInfo()
            }
        }
    }

    /**
     * Fills the mod-info card; a click opens the deal screen with mode 0, while server-pushed
     * records use 1.
     */
    private fun bindHistoryItemOne(bean: HistoryBean) {
        binding.tvMoliName.text = bean.name ?: ""
        GlideUtil.load(requireActivity(), bean.logo, binding.ivMoli)
        binding.tvMoliSize.text = bean.getDisplaySize()
        binding.tvMoliTime.text = bean.create_time
        binding.clMlq.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), bean, 0)
        }
    }

    /**
     * Fills the transfer card the same way as bindHistoryItemOne, but with its own views; only
     * tvDown reacts to clicks.
     */
    private fun bindHistoryItemTwo(bean: HistoryBean) {
        binding.tvName.text = bean.name ?: ""
        GlideUtil.load(requireActivity(), bean.logo, binding.ivIcon)
        binding.tvSize.text = bean.getDisplaySize()
        binding.tvTime.text = bean.create_time
        binding.tvDown.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), bean, 0)
        }
    }

    private fun switchMainTab(index: Int) {
        // The cast throws if the host activity is not MainActivity.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.selectTab(index)
    }

    private fun setupRankList() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = RankVerAdapter(historyList, object : RankVerAdapter.OnItemClickListener {
            override fun onRankClick(id: Int, position: Int) {
                // The clicked record is looked up by position in historyList; the id argument is
                // not used.
                DownLinkDealActivity.start(requireContext(), historyList[position], 0)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * A pull-down reloads page 1, and load-more asks for currentPage + 1.
     */
    private fun setupRefreshLayout() {
        // 设置下拉刷新和加载更多监听
        binding.refreshLayout.C {
            // 下拉刷新逻辑
            loadPage(1)
        }
        binding.refreshLayout.B {
            // 上拉加载更多逻辑
            loadPage(currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {

        // A call made while another request is running is dropped, not queued.
        if (loading) return
        loading = true

        launchFlow(errorBlock = {
            loading = false
            updateRefreshState() // 失败时结束刷新/加载状态
        }, block = {
            ApiFactory.getApi().getRankList(
                page,
                pageSize
            )
        }, successBlock = { list ->
            loading = false
            list?.let {
                // A first-page load empties the list and redraws it before the new items are
                // appended, so a refresh replaces the data instead of adding to it.
                if (page == 1) {
                    historyList.clear()
                    adapter?.notifyDataSetChanged()
                }
                val newItemsCount = it.size
                // With pageSize 20, a reply of 13 items sets noMoreData and turns off load-more;
                // exactly 20 keeps it on, so the next request may come back empty.
                noMoreData = newItemsCount < pageSize

                historyList.addAll(it)
                // The inserted range starts at the old size: after adding 20 items to 20,
                // positions 20 to 39 are announced.
                adapter?.notifyItemRangeInserted(
                    historyList.size - newItemsCount,
                    newItemsCount
                )

                // If the list is null, nothing is changed and currentPage stays as it was, but the
                // refresh state is still updated.
                currentPage = page
            }
            updateRefreshState() // 成功时结束刷新/加载状态
        })
    }

}
