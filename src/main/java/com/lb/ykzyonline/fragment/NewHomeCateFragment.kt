/*
 * Drives the home category tab: initView sets up the header from an online config flag, starts
 * one-tap login pre-checks, wires a looping banner and a category list fed by network calls, and
 * observes MainViewModel LiveData for transfer history, a mod card, VIP plans, purchase orders and
 * order lookups. A VIP purchase goes from buyVipResult through TaskLauncher to findOrder, and the
 * answer arriving in orderInfo refreshes the user, the VIP status and queued downloads. onResume
 * waits briefly, then checks for a resource id stored in MMKV and asks the server for a deep-link
 * deal. Paging fields are shared by the rank-list helpers and refreshLoadState.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.showLongToast
import com.lb.data.CateDataBean
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.data.displaySize
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.provider.error.ApiException
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.GameCateActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.RankListActivity
import com.lb.ykzyonline.activity.SearchActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.HomeCateAdapter
import com.lb.ykzyonline.adapter.HomeCateBannerAdapter
import com.lb.ykzyonline.adapter.RankVerAdapter
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.databinding.FragmentHomeCateBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import app.config2.OnlineConfigStore
import app.config2.TaskLauncher
import app.config2.UserSession
import unnamed.PayOrder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class NewHomeCateFragment : BaseMVVMFragment<MainViewModel, FragmentHomeCateBinding>() {


    /**
     * Notified by onRankPageLoaded whenever historyList changes; while it is null those
     * notifications do nothing.
     */
    private var rankAdapter: RankVerAdapter? = null
    private var cateAdapter: HomeCateAdapter? = null
    private var vipInfo: VipInfoBean? = null
    /**
     * Last page number applied by onRankPageLoaded; hasMore becomes true when a page returns fewer
     * than pageSize items, and loading is cleared on every page result or error.
     */
    private var page = 1
    private var hasMore = false
    private var loading = false
    private val pageSize = 20
    private val historyList = mutableListOf<HistoryBean>()
    /**
     * Shared by reference with HomeCateAdapter, so appending here and then notifying refreshes the
     * list without building a new adapter.
     */
    private val cateList = mutableListOf<CateDataBean>()

    /**
     * Used as the label in payment statistics and handed to VipActivity when a payment is
     * cancelled.
     */
    private  var payResourceId = ""

    /**
     * Captures two digit runs: the number after resource_id= or id=, then, skipping lazily, the
     * number after source_id= or sid=; for example "resource_id=12&x=1&sid=7" yields 12 and 7.
     */
    private val linkRegex = Regex("(?:resource_id=|id=)(\\d+).*?(?:source_id=|sid=)(\\d+)")
    /**
     * Chooses the TaskLauncher call for a purchase: 2 uses download, any other value uses upload.
     */
    private var payType = 1

    /**
     * Stops both refresh and load-more indicators, then enables load-more only while hasMore is
     * false; with pageSize 20, a full page of 20 keeps load-more on, while a page of 7 turns it
     * off.
     */
    private fun refreshLoadState() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!hasMore)
    }


    /**
     * Sends type "2" with the user id and empty remaining fields; DownLinkDealActivity opens in
     * mode 1 only for a non-null result whose id is positive.
     */
    private fun queryDownLinkInfo() {
        launchFlow(requestCall = {
            ApiFactory.getApi().downlinkDeal(
                UserSession.getInstance().getUserId(),
                "2",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        }, successBlock = {
            if (it != null && it.id > 0) {
                DownLinkDealActivity.start(requireContext(), it, 1)
            }
        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHomeCateBinding {
        // Uses the fragment's own layoutInflater and no parent, so the container's layout params
        // are not applied at inflate time.
        return FragmentHomeCateBinding.inflate(layoutInflater)
    }

    private fun initCateList() {
        binding.firstRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A category click passes only the name to GameCateActivity; a resource click fetches the
        // resource and opens it in mode 0 when the response is non-null.
        cateAdapter = HomeCateAdapter(cateList, object : HomeCateAdapter.OnCateClickListener {
            override fun onCateClick(id: Int, name: String, position: Int) {
                GameCateActivity.start(requireContext(),name)
            }

            override fun onResourceClick(resourceId: String, position: Int) {
                launchFlow(requestCall = {
                    ApiFactory.getApi().getResourceInfo(resourceId)
                }, successBlock = {
                    it?.let { history ->
                        DownLinkDealActivity.start(requireContext(), history, 0)
                    }
                })
            }
        })
        binding.firstRecycler.adapter = cateAdapter

    }

    /**
     * Wires the static header and footer views; the two resource tip views only show a toast.
     */
    override fun initData() {
        binding.footerLayout.setOnClickListener { v ->
            onTransferClick(v)
        }
        binding.topLayout.setOnClickListener { v ->
            onRankMoreClick(v)
        }
        binding.textEleven.setOnClickListener { v ->
            onShortDramaClick(v)
        }
        binding.firstBar.setOnClickListener { v ->
            onSearchClick(v)
        }
        binding.textFourteen.setOnClickListener { v ->
            onFirstResourceTipClick(v)
        }

        binding.textFour.setOnClickListener { v ->
            onSecondResourceTipClick(v)
        }
        binding.textTwo.setOnClickListener { v ->
            onRankClick(v)
        }
    }

    private fun onShortDramaClick(view: View?) {
        // Records the click, then switches MainActivity to tab index 1.
        viewModel?.saveStatistics("HomeFragment", "点击短剧", "点击", "")
        switchMainTab(1)
    }

    private fun onSearchClick(view: View?) {
        viewModel?.saveStatistics("HomeFragment", "点击搜索框", "点击", "")
        SearchActivity.start(requireContext())
    }

    private fun onFirstResourceTipClick(view: View?) {
        "资源正在对接中".showLongToast()
    }

    private fun onSecondResourceTipClick(view: View?) {
        "资源正在对接中".showLongToast()
    }

    private fun onRankClick(view: View?) {
        RankListActivity.start(requireContext())
    }

    private fun onTransferClick(view: View?) {
        TransferActivity.start(requireContext())
    }

    private fun onRankMoreClick(view: View?) {
        RankListActivity.start(requireContext())
    }

    /**
     * The flag is stored as true whatever code, message or JSON comes back.
     */
    private fun onJiguangPreLoginResult(code: Int, message: String?, json: JSONObject?) {
        LogUtils.e("一键登录初始化成功----》》》》")
        MMKVUtils.put("KEY_JIGUANG_PRELOGIN", true)
    }

    private fun onHistoryCardClick(history: HistoryBean, view: View) {
        DownLinkDealActivity.start(requireContext(), history, 0)
    }

    private fun onHistoryItemClick(history: HistoryBean, view: View) {
        DownLinkDealActivity.start(requireContext(), history, 0)
    }

    /**
     * Fills the bottom card; a null name shows as empty text, and a click reopens this same
     * HistoryBean in mode 0.
     */
    private fun bindHistoryCard(history: HistoryBean) {
        binding.textSeven.text = history.name ?: ""
        GlideUtil.load(requireActivity(), history.logo, binding.iconFour)
        binding.textEight.text = history.displaySize
        binding.textNine.text = history.create_time
        binding.bottomLayout.setOnClickListener { v ->
            onHistoryCardClick(history, v)
        }
    }

    override fun initView() {
        // 按在线配置决定是否展示搜索入口
        if (OnlineConfigStore.getInstance().getOnlineConfig().is_show_main()==1){
            // secondBar stays hidden in both branches; only firstBar, textThree and the icon
            // differ.
            binding.firstBar.visibility = View.VISIBLE
            binding.secondBar.visibility = View.GONE
            binding.textThree.visibility=View.VISIBLE
            binding.iconOne.setBackgroundResource(R.drawable.ic_home_hot_search)
        }else{
            binding.firstBar.visibility = View.GONE
            binding.secondBar.visibility = View.GONE
            binding.textThree.visibility=View.GONE
            binding.iconOne.setBackgroundResource(R.drawable.ic_home_hot)
        }
        // Pre-login is attempted only after the SDK reports successful init, with a 5000 ms
        // timeout.
        if (JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.preLogin(requireContext(), 5000) { code, message, json ->
                onJiguangPreLoginResult(code, message, json)
            }
        }
        initCateList()
        // Loading before observing is fine because LiveData hands its latest value to a new
        // observer once it becomes active.
        viewModel?.loadTransfer()
        // A null list leaves the footer as it is, an empty list hides it, and otherwise only the
        // first entry is shown.
        viewModel?.transferList?.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.footerLayout.visibility = View.VISIBLE
                    bindHistoryItem(it[0])
                } else {
                    binding.footerLayout.visibility = View.GONE
                }
            }
        }
        // A null value leaves the card in whatever state it had.
        viewModel?.modInfo?.observe(this) {
            if (it != null) {
                binding.bottomLayout.visibility = View.VISIBLE
                bindHistoryCard(it)
            }
        }
        viewModel?.loadVipList()
        viewModel?.vipList?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // A null or empty list leaves vipInfo as it was. Otherwise the first entry is
                // taken.
                vipInfo = it[0]
            }

        }
        // Both branches end the same way: success looks the order up by orderNo, and cancel
        // reopens VipActivity for payResourceId and records the cancellation.
        viewModel?.buyVipResult?.observe(this) {payOrder->
            if (payOrder != null) {
                if (payType==2){
                    TaskLauncher.getInstance().withActivity(requireActivity())
                        .download(payOrder, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(code: Int, obj: PayOrder) {
                                viewModel?.findOrder(payOrder.orderNo)
                            }

                            override fun cancel() {
                                VipActivity.start(requireContext(),payResourceId)
                                viewModel?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", payResourceId.toString())
                                "支付取消".showLongToast()
                            }

                            override fun failed(message: String) {

                            }

                        })
                }else{
                    TaskLauncher.getInstance().withActivity(requireActivity())
                        .upload(payOrder, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(code: Int, obj: PayOrder) {
                                viewModel?.findOrder(payOrder.orderNo)
                            }

                            override fun cancel() {
                                VipActivity.start(requireContext(),payResourceId)
                                viewModel?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", payResourceId.toString())
                                "支付取消".showLongToast()
                            }

                            override fun failed(message: String) {

                            }

                        })
                }

            }

        }
        // A non-null order counts as paid; null records a failure with the resource id prefixed by
        // "-".
        viewModel?.orderInfo?.observe(this) {
            if (it != null) {
                "支付成功".showLongToast()
                viewModel?.loadUserInfo()
                viewModel?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP", payResourceId.toString())

                UserSession.getInstance().refreshVipStatus()
                // Runs in lifecycleScope, so the VIP upgrade of downloads is cancelled if the
                // fragment is destroyed first.
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
                // A missing SPF_IS_LOGIN key decodes as false, which sends the user to
                // LoginActivity after paying.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(requireContext())
                }
            }else{
                "支付失败".showLongToast()
                viewModel?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-${payResourceId}")
            }

        }

    // Banner clicks resolve the resource id the same way category resource clicks do, opening it
    // in mode 0.
    val adapter = HomeCateBannerAdapter(object : HomeCateBannerAdapter.OnBannerClickListener {

        override fun onBannerClick(resourceId: String, position: Int) {
            launchFlow(requestCall = {
                ApiFactory.getApi().getResourceInfo(resourceId)
            }, successBlock = {
                it?.let { history ->
                    DownLinkDealActivity.start(requireContext(), history, 0)
                }
            })
        }
        })

        // Slides rotate every 3000 ms, and the banner follows the view lifecycle rather than the
        // fragment's.
        binding.banner.setAdapter(adapter)
        .addBannerLifecycleObserver(viewLifecycleOwner)
        .setLoopTime(3000)
        launchFlow(requestCall = {
            ApiFactory.getApi().slideShow()
        }, successBlock = { banners ->
            if (banners != null) {
                adapter.updateBanners(banners)
            }
        })
        // Results are appended without clearing cateList, so every successful call adds its
        // entries after the existing ones.
        launchFlow({ }, {
            ApiFactory.getApi().getCateList(0)
        }, { cates ->
            if (cates != null) {
                cateList.addAll(cates)
                cateAdapter?.notifyDataSetChanged()

            }
        })
    }

    /**
     * Fills the footer transfer row; a click on textOne opens the entry in mode 0.
     */
    private fun bindHistoryItem(data: HistoryBean) {
        binding.textTen.text = data.name ?: ""
        GlideUtil.load(requireActivity(), data.logo, binding.iconThree)
        binding.textTwelve.text = data.displaySize
        binding.textThirteen.text = data.create_time
        binding.textOne.setOnClickListener { v ->
            onHistoryItemClick(data, v)
        }
    }

    /**
     * The 500 ms delay runs inside lifecycleScope, so leaving before it ends cancels the check.
     */
    @RequiresApi(28)
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(500)
            val putId = MMKVUtils.getString("resource_id",null)
            if (putId.isNullOrBlank()) {
                LogUtils.e("id is null")
                queryDownLinkInfo()
            } else {
                // The stored id is blanked before the request, so each stored id triggers at most
                // one type "3" lookup, with the id sent as the seventh argument.
                MMKVUtils.put("resource_id","")
                LogUtils.e("id is --->>>${id}")
                launchFlow(requestCall = {
                    ApiFactory.getApi().downlinkDeal(
                        UserSession.getInstance().getUserId(),
                        "3",
                        "",
                        "",
                        "",
                        "",
                        putId,
                        ""
                    )
                }, successBlock = {
                    if (it != null && it.id > 0) {
                        DownLinkDealActivity.start(requireContext(), it, 1)
                    }
                })
            }
        }
    }

    /**
     * Leaves page and the list untouched; it only releases the loading flag and stops the
     * indicators.
     */
    private fun onLoadPageError(error: ApiException) {
        loading = false
        refreshLoadState()
    }

    /**
     * Example: page 1 with 20 items clears the list, sets hasMore false, inserts at 0..19 and
     * stores page 1; page 2 with 5 items inserts at 20..24 and sets hasMore true. A null list
     * changes no data but still stops the indicators.
     */
    private fun onRankPageLoaded(list: List<HistoryBean>?, page: Int) {
        loading = false
        if (list != null) {
            if (page == 1) {
                historyList.clear()
                rankAdapter?.notifyDataSetChanged()
            }
            val size = list.size
            hasMore = size < pageSize
            val start = historyList.size
            historyList.addAll(list)
            rankAdapter?.notifyItemRangeInserted(start, size)
            this.page = page
        }
        refreshLoadState()
    }

    /**
     * Requests pageSize items for the given page.
     */
    private suspend fun fetchRankList(page: Int): BaseResponse<List<HistoryBean>> {
        return ApiFactory.getApi().getRankList(page, pageSize)
    }
    /**
     * 插入下载任务
     */
    private fun insertDownloadTask(task: DownloadTask) {
        MyApplication.instance.db.getTaskDao().insert(task)

        // 插入后立即查询
        MyApplication.instance.db.getTaskDao().getAllSync()


    }

    /**
     * Assumes the host is MainActivity; any other host makes the cast throw ClassCastException.
     */
    private fun switchMainTab(index: Int) {
        (requireActivity() as MainActivity).selectTab(index)

    }



}
