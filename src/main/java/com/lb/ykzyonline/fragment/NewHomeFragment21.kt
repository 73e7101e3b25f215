/*
 * Runs the home tab: a ranked resource grid with pull-to-refresh and paging, two featured cards
 * filled from the view model, and the follow-up after a VIP payment order. initView shows or hides
 * the search and category sections based on the online config, starts pre-login, sets up the grid
 * and its listeners, loads page 1, and subscribes to the view model's LiveData. initData only
 * attaches click handlers. The fields loading, currentPage and noMoreData are shared between
 * loadPage and finishRefreshAndLoad, and historyList is the same list object the adapter renders.
 * On every resume, after a half-second wait, it asks the server for a link deal and opens the deal
 * screen if one comes back.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.showLongToast
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.data.displaySize
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.RankListActivity
import com.lb.ykzyonline.activity.SearchActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.RankVerAdapter
import com.lb.ykzyonline.databinding.FragmentHomeNewBinding
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import app.config2.OnlineConfigStore
import app.config2.TaskLauncher
import app.config2.UserSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PayOrder

class NewHomeFragment21 : BaseMVVMFragment<MainViewModel, FragmentHomeNewBinding>() {

    /**
     * Set after each non-null page response; true when that page held fewer than pageSize items.
     * It turns off load-more in finishRefreshAndLoad.
     */
    private var noMoreData = false

    /**
     * Guard so that refresh and load-more cannot run overlapping requests. It is cleared on both
     * the success path and the error path of loadPage.
     */
    private var loading = false
    private var rankAdapter: RankVerAdapter? = null
    private var vipInfo: VipInfoBean? = null

    /**
     * Last page that loaded successfully. Load-more asks for currentPage + 1, so a failed or null
     * response leaves it unchanged and the same page is requested again.
     */
    private var currentPage = 1
    private val pageSize = 20

    /**
     * Owned here but passed by reference to RankVerAdapter. Every change must be followed by the
     * matching notify call, or the grid and its click positions fall out of step.
     */
    private val historyList = mutableListOf<HistoryBean>()
    private var pendingId = ""
    /**
     * Captures two digit runs: one after resource_id= or id=, then a later one after source_id= or
     * sid=. For example, "resource_id=12&sid=34" gives groups 12 and 34.
     */
    private val regex = Regex("(?:resource_id=|id=)(\\d+).*?(?:source_id=|sid=)(\\d+)")
    /**
     * Selects which TaskLauncher call handles a VIP order: 2 uses download, any other value uses
     * upload.
     */
    private var rankType = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeNewBinding =
        FragmentHomeNewBinding.inflate(layoutInflater)


    override fun initView() {
        // An online config value of 1 shows the search bar, category row and game description, and
        // also requests mod info. That request feeds the first card through the modInfo observer.
        if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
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

        // Pre-login runs only when the SDK reports a successful init. The 5000 is the timeout
        // passed to preLogin. The result is handled in onPreLoginResult.
        if (JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.preLogin(requireContext(), 5000) { code, message, json ->
                onPreLoginResult(code, message, json)
            }
        }
        setupRankList()
        setupRefreshListeners()
        loadPage(1)
        viewModel?.loadTransfer()
        // A null list is ignored and leaves the card as it was. An empty list hides the transfer
        // card. Otherwise only the first item is bound.
        viewModel?.transferList?.observe(this@NewHomeFragment21) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.clTransfer.visibility = View.VISIBLE
                    bindSecondCard(it[0])
                } else {
                    binding.clTransfer.visibility = View.GONE
                }
            }
        }

        viewModel?.modInfo?.observe(this@NewHomeFragment21) {
            if (it != null) {
                binding.clMlq.visibility = View.VISIBLE
                bindFirstCard(it)
            }
        }

        viewModel?.loadVipList()
        // Holds the first VIP entry, or null when the list is empty.
        viewModel?.vipList?.observe(this@NewHomeFragment21) {
            if (it != null) {
                vipInfo = it.firstOrNull()
            }
        }

        // Each non-null order is handed to TaskLauncher. On success the order is checked through
        // findOrder, and the result arrives in the orderInfo observer below. On cancel, the VIP
        // screen opens with pendingId, the cancellation is recorded, and a toast is shown.
        viewModel?.buyVipResult?.observe(this@NewHomeFragment21) {
            if (it != null) {
                if (rankType == 2) {
                    TaskLauncher.getInstance().withActivity(requireActivity())
                        .download(it, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(code: Int, data: PayOrder) {
                                viewModel?.findOrder(it.orderId)
                            }

                            override fun cancel() {
                                VipActivity.start(requireContext(), pendingId)
                                viewModel?.saveStatistics(
                                    "HomeFragment",
                                    "支付取消",
                                    "来源-底部弹窗VIP",
                                    pendingId
                                )
                                showLongToast("支付取消")
                            }

                            override fun failed(message: String) {
                            }
                        })
                } else {
                    TaskLauncher.getInstance().withActivity(requireActivity())
                        .upload(it, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(code: Int, data: PayOrder) {
                                viewModel?.findOrder(it.orderId)
                            }

                            override fun cancel() {
                                VipActivity.start(requireContext(), pendingId)
                                viewModel?.saveStatistics(
                                    "HomeFragment",
                                    "支付取消",
                                    "来源-底部弹窗VIP",
                                    pendingId
                                )
                                showLongToast("支付取消")
                            }

                            override fun failed(message: String) {
                            }
                        })
                }
            }
        }

        // A non-null order counts as paid. The user info is reloaded, the session is told, and
        // existing downloads are upgraded in a coroutine tied to this fragment's lifecycle. A null
        // order is reported as a failure.
        viewModel?.orderInfo?.observe(this@NewHomeFragment21) {
            if (it != null) {
                showLongToast("支付成功")
                viewModel?.loadUserInfo()
                viewModel?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP", pendingId)
                UserSession.getInstance().onPaySuccess()
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
                // Opens the login screen after payment when the stored login flag is false or
                // missing.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(requireContext())
                }
            } else {
                showLongToast("支付失败")
                // The failure statistic records pendingId with a leading minus sign, which sets it
                // apart from the success entry.
                viewModel?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-$pendingId")
            }

        }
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

    /**
     * Assumes the host activity is MainActivity; any other host makes this cast throw.
     */
    private fun switchMainTab(position: Int) {
        (requireActivity() as MainActivity).selectTab(position)
    }

    private fun setupRankList() {
        // Four columns per row. Items open the deal screen in mode 0, looked up by adapter
        // position in historyList.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        rankAdapter = RankVerAdapter(historyList, object : RankVerAdapter.OnItemClickListener {
            override fun onRankClick(type: Int, position: Int) {
                DownLinkDealActivity.start(requireContext(), historyList[position], 0)
            }
        })
        binding.recyclerView.adapter = rankAdapter
    }

    private fun setupRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener {
            loadPage(1)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadPage(currentPage + 1)
        }
    }

    /**
     * Example: with 40 items loaded, loadMore requests page 3. If it returns 7 items, they are
     * inserted at positions 40–46, noMoreData becomes true, and load-more is disabled.
     */
    private fun loadPage(page: Int) {
        if (loading) return
        loading = true

        launchFlow(
            requestCall = {
                ApiFactory.getApi().getRankList(page, pageSize)
            },
            successBlock = { list ->
                loading = false
                if (list != null) {
                    // Page 1 replaces the contents: the list is cleared and the adapter notified
                    // before new rows are added, so the range insert below starts at 0.
                    if (page == 1) {
                        historyList.clear()
                        rankAdapter?.notifyDataSetChanged()
                    }
                    val actualSize = list.size
                    noMoreData = actualSize < pageSize
                    historyList.addAll(list)
                    // The start position is computed after addAll, so historyList.size -
                    // actualSize is the index of the first new item.
                    rankAdapter?.notifyItemRangeInserted(
                        historyList.size - actualSize,
                        actualSize
                    )
                    currentPage = page
                }
                finishRefreshAndLoad()
            },
            errorCall = {
                loading = false
                finishRefreshAndLoad()
            }
        )
    }

    /**
     * Ends both the refresh and the load-more indicators whichever one started the request, then
     * enables load-more only while more data may remain.
     */
    private fun finishRefreshAndLoad() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!noMoreData)
    }


    /**
     * Default deal request, using type "2" and empty optional fields. The deal screen opens in
     * mode 1 only when the response carries a positive id.
     */
    private fun loadDownLinkInfo() {
        launchFlow(
            requestCall = {
                ApiFactory.getApi().downlinkDeal(
                    UserSession.getInstance().userId,
                    "2",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            },
            successBlock = { bean ->
                if (bean != null) {
                    if (bean.id > 0) {
                        DownLinkDealActivity.start(requireContext(), bean, 1)
                    }
                }
            }
        )
    }

    @RequiresApi(28)
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The 500 ms delay runs inside lifecycleScope, so it is cancelled if the fragment is
            // destroyed during the wait.
            delay(500)
            val putId = MMKVUtils.getString("resource_id", null)
            if (putId.isNullOrBlank()) {
                LogUtils.e("id is null")
                loadDownLinkInfo()
            } else {
                // Clears the stored id before the request so that the next resume does not handle
                // the same resource again.
                MMKVUtils.put("resource_id", "")
                LogUtils.e("id is --->>>$id")
                // Type "3" request that passes the stored resource id in the seventh argument. As
                // in loadDownLinkInfo, only a positive id opens the deal screen.
                launchFlow(
                    requestCall = {
                        ApiFactory.getApi().downlinkDeal(
                            UserSession.getInstance().userId,
                            "3",
                            "",
                            "",
                            "",
                            "",
                            putId,
                            ""
                        )
                    },
                    successBlock = { bean ->
                        if (bean != null) {
                            if (bean.id > 0) {
                                DownLinkDealActivity.start(requireContext(), bean, 1)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Fills the mod-info card. A null name shows as empty text, and tapping the card opens the
     * deal screen in mode 0.
     */
    private fun bindFirstCard(data: HistoryBean) {
        binding.tvMoliName.text = data.name ?: ""
        GlideUtil.load(requireActivity(), data.logo, binding.ivMoli)
        binding.tvMoliSize.text = data.displaySize
        binding.tvMoliTime.text = data.create_time

        binding.clMlq.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), data, 0)
        }
    }

    /**
     * Fills the transfer card. Only its download button opens the deal screen; a tap on the card
     * itself goes to TransferActivity, set in initData.
     */
    private fun bindSecondCard(data: HistoryBean) {
        binding.tvName.text = data.name ?: ""
        GlideUtil.load(requireActivity(), data.logo, binding.ivIcon)
        binding.tvSize.text = data.displaySize
        binding.tvTime.text = data.create_time

        binding.tvDown.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), data, 0)
        }
    }


    /**
     * Saves the pre-login flag as true without reading code, message or json, so any reported
     * result counts the same way.
     */
    private fun onPreLoginResult(code: Int, message: String?, json: JSONObject?) {
        LogUtils.e("一键登录初始化成功----》》》》")
        MMKVUtils.put("KEY_JIGUANG_PRELOGIN", true)
    }

    /**
     * Inserts the task through the application database's task DAO, then runs a synchronous read
     * of all tasks.
     */
    private fun insertDownloadTask(downloadTask: DownloadTask) {
        MyApplication.instance.db.getTaskDao().insert(downloadTask)
        MyApplication.instance.db.getTaskDao().getAllSync()
    }

}
