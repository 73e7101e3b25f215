/*
 * Drives the home screen. initView picks the layout from the online config flag, starts one-tap
 * pre-login, fetches the first rank page, and registers LiveData observers that fill the transfer
 * card and the resource card and run the VIP payment flow. initData only wires click listeners to
 * the lambda properties declared at the end. onResume waits 500 ms, then turns a pending stored
 * resource id into a deal request or falls back to a general one, opening DownLinkDealActivity
 * when the deal id is positive. Paging state and gridAdapter are internal so the load-page handler
 * classes can update them.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.AppUtils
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
import com.lb.ykzyonline.activity.StoryPortalActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.adapter.RankVerAdapter
import com.lb.ykzyonline.databinding.FragmentHomeNewBinding
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.config2.OnlineConfigStore
import app.config2.TaskLauncher
import app.config2.UserSession
import unnamed.PayOrder

class NewHomeFragmentOld : BaseMVVMFragment<MainViewModel, FragmentHomeNewBinding>() {
    /**
     * Set by LoadPageResultHandler when a page returns fewer than pageSize items;
     * finishRefreshAndLoadMore passes its negation on.
     */
    internal var noMoreData = false
    /**
     * Set back to false by both load-page handlers on every response, success or error.
     */
    internal var loading = false
    /**
     * Built only by showGridRank; it stays null when the list layout is chosen, and the handler's
     * safe-call notifications are then skipped.
     */
    internal var gridAdapter: RankVerAdapter? = null
    private var listAdapter: RankAdapter? = null
    private var vipInfo: VipInfoBean? = null
    /**
     * Page requested by initView (1 at start); LoadPageResultHandler sets it to the requested page
     * only when the response is non-null.
     */
    internal var page = 1
    internal val pageSize = 20
    /**
     * Cleared when page 1 arrives; LoadPageResultHandler appends each later page.
     */
    internal val historyList = mutableListOf<HistoryBean>()
    /**
     * Passed to VipActivity on payment cancel and sent with payment statistics; the failure
     * statistic sends it with a "-" prefix.
     */
    private var vipSourceId = ""

    private val resourceIdRegex = Regex(
        "(?:resource_id=|id=)(\\d+).*?" +
                "(?:source_id=|sid=)(\\d+)"
    )
    /**
     * A value of 2 sends the payment order through TaskLauncher.download; any other value sends it
     * through upload.
     */
    private var payMode = 1

    /**
     * Called by both load-page handlers after every response; the last call receives false once a
     * short page has set noMoreData.
     */
    internal fun finishRefreshAndLoadMore() {
        binding.refreshLayout.o()
        binding.refreshLayout.k()
        binding.refreshLayout.z(!noMoreData)
    }

    /**
     * Requests a deal with type "2" and only the user id filled in. A null result or an id of 0 or
     * less opens nothing; otherwise DownLinkDealActivity starts with source 1. onResume also calls
     * this when no stored resource id is pending.
     */
    fun loadDownLinkInfo() {
        launchFlow(request = {

            ApiFactory.api.downlinkDeal(UserSession.getInstance().userId, "2", "", "", "", "", "", "")
        }, onSuccess = {
            if (it != null) {
                if (it.id > 0) {

                    DownLinkDealActivity.start(requireContext(), it, 1)
                }
            }

        })

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeNewBinding {
       // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
       // attach to container.
       return FragmentHomeNewBinding.inflate(layoutInflater)
    }


    /**
     * 初始化网格布局的榜单
     */
    private fun showGridRank(b: List<HistoryBean>?) {
        // Four columns. A null list leaves gridAdapter null, so the recycler view's adapter is
        // cleared.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        gridAdapter = b?.let { list ->
            RankVerAdapter(list,
                object : RankVerAdapter.OnItemClickListener {


                    override fun onRankClick(id: Int, position: Int) {
                        // position indexes the list passed to this method, not historyList.
                        DownLinkDealActivity.start(requireContext(), list[position], source = 0)
                    }
                })
        }
        binding.recyclerView.adapter = gridAdapter
        gridAdapter?.notifyDataSetChanged()
    }

    private fun showListRank(b: List<HistoryBean>?) {
        // Vertical, non-reversed list. A null list clears the adapter in the same way as
        // showGridRank.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)

        listAdapter = b?.let { list ->
            RankAdapter(list,
                object : RankAdapter.OnItemClickListener {


                    override fun onRankClick(id: Int, position: Int) {
                        DownLinkDealActivity.start(requireContext(), list[position], source = 0)
                    }
                })
        }
        binding.recyclerView.adapter = listAdapter
        listAdapter?.notifyDataSetChanged()

    }

    override fun initData() {

        // The click lambdas are property initializers, so they already hold values when this runs
        // after construction.
        binding.clTransfer.setOnClickListener { v -> onTransferClick(v) }

        binding.clAllGame.setOnClickListener { v -> onRankMoreClick(v) }

        binding.tvShortPlay.setOnClickListener { v-> onShortDramaClick(v) }

        binding.llSearch.setOnClickListener { v-> onSearchClick(v) }

        binding.tvTxt.setOnClickListener { v-> onStoryPortalClick(v) }

        binding.tvManhua.setOnClickListener { v-> onResourceConnecting(v) }

        binding.tvGame.setOnClickListener { v-> onRankClick(v) }

    }

    override fun initView() {
        // A value of 1 shows search, description and type rows, requests resource info and uses
        // the hot-search icon; any other value hides those rows.
        if(OnlineConfigStore.getInstance().onlineConfig.is_show_main==  1){

            binding.llSearch.visibility=View.VISIBLE
            binding.tvGameDesc.visibility=View.VISIBLE
            binding.llType.visibility=View.VISIBLE
            viewModel?.loadModInfo()
            binding.ivGame.setBackgroundResource(com.zj.tiankong.R.drawable.ic_home_hot_search)

        }else{
            binding.llSearch.visibility=View.GONE
            binding.tvGameDesc.visibility=View.GONE
            binding.llType.visibility=View.GONE
            binding.ivGame.setBackgroundResource(com.zj.tiankong.R.drawable.ic_home_hot)
        }

        // SDK 初始化成功后预取号
        if (JVerificationInterface.isInitSuccess()) {
            // The callback runs onPreLoginResult, which stores the pre-login flag whatever code is
            // returned; 5000 is the timeout in milliseconds.
            JVerificationInterface.preLogin(
                requireContext(),
                5000
            ) { code, content, innerData ->
                onPreLoginResult(
                    code,
                    content,
                    innerData
                )
            }
        }

        launchFlow(
            request = {

                ApiFactory.api.getRankList(page, pageSize)
            },
            onSuccess = {

                if(it != null){
                    // Five listed package names use the vertical list capped at 10 items; every
                    // other package uses the grid capped at 12. Example: a 20-item response gives
                    // subList(0, 10) in list mode and subList(0, 12) in grid mode, while 8 items
                    // are shown whole.
                    when (AppUtils.getAppPackageName()){

                        "com.xzx.wnhtwang"-> showListRank(if (it.size > 10) it.subList(0, 10) else it)
                        "com.zj.tiankong"-> showListRank(if (it.size > 10) it.subList(0, 10) else it)
                        "com.zj.ttzdj"-> showListRank(if (it.size > 10) it.subList(0, 10) else it)
                        "com.xiaozm.niusu"-> showListRank(if (it.size > 10) it.subList(0, 10) else it)
                        "com.up.potato"-> showListRank(if (it.size > 10) it.subList(0, 10) else it)
                        else -> showGridRank(if (it.size > 12) it.subList(0, 12) else it)
                    }

                }

            }
        )
        // 1. 加载转存列表
        viewModel?.loadTransfer()
        // A null list is ignored, an empty list hides the transfer card, and otherwise only the
        // first entry is bound.
        viewModel?.transferList?.observe(this) { list ->
            if (list != null) {
                if (list.isEmpty()) {
                    // 空态处理
                    binding.clTransfer.visibility=View.GONE
                } else {
                    // 取第1个作为内容呈现
                    binding.clTransfer.visibility=View.VISIBLE
                    bindTopBean(list[0])
                }
            }
        }

        // 2. 资源信息
        viewModel?.modInfo?.observe(this) { info ->
            if (info != null) {
                // The resource card stays hidden until a non-null value arrives.
                binding.clMlq.visibility=View.VISIBLE
                bindLatestBean(info)
            }
        }


        viewModel?.loadVipList()
        viewModel?.vipList?.observe(this) { info ->
            if (info != null && info.isNotEmpty()) {
                // Keeps the first VIP entry; a null or empty list keeps the previous value.
                vipInfo=info[0]
            }
        }

        viewModel?.buyVipResult?.observe(this) { result ->
            if (result != null) {

                // Both branches re-query the order by result.orderId on success, so the orderInfo
                // observer below reports the outcome.
                if (payMode==2) {
                    TaskLauncher
                        .instance
                        .withActivity(requireActivity())
                        .download(result, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(id: Int, data: PayOrder) {
                               viewModel?.findOrder(result.orderId)
                            }

                            override fun failed(message: String) {

                            }

                            // On cancel, it reopens the VIP page with vipSourceId, records the
                            // cancel statistic and shows a toast.
                            override fun cancel() {
                                VipActivity.Launcher.start(requireContext(),vipSourceId)
                                viewModel?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", vipSourceId)
                                showLongToast("支付取消")

                            }

                        })
                } else {
                    TaskLauncher.instance
                        .withActivity(requireActivity())
                        .upload(result, object : TaskLauncher.Callback2<PayOrder> {
                            override fun onSuccess(id: Int, data: PayOrder) {
                                viewModel?.findOrder(result.orderId)
                            }

                            override fun failed(message: String) {
                            }

                            override fun cancel() {
                                VipActivity.Launcher.start(requireContext(),vipSourceId)
                                viewModel?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", vipSourceId)
                                showLongToast("支付取消")
                            }

                        })
                }
            }
        }



        // 3. 支付结果
        viewModel?.orderInfo?.observe(this) { result ->
            if (result != null) {
                // On success it reloads user info, records the statistic, notifies the session and
                // upgrades downloads in a coroutine tied to the fragment's lifecycle.
                showLongToast("支付成功")
                viewModel?.loadUserInfo()
                viewModel?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP", vipSourceId)
                UserSession.getInstance().onPaySuccess()
                lifecycleScope.launch {

                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
                // decodeBool returns false for a missing key, so a user with no stored login flag
                // is sent to LoginActivity.
                if(!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){

                    LoginActivity.start(requireContext())
                }
            } else {
                // A null order result counts as a failed payment.
                showLongToast("支付失败")
                viewModel?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-" + vipSourceId)
            }
        }
    }

    /**
     * 绑定资源信息 Bean
     * @param bean 资源 Bean
     */
    private fun bindLatestBean(bean: HistoryBean) {
        // A null name shows as an empty string; each rebind replaces the click listener with one
        // bound to the new bean.
        binding.tvMoliName.text = bean.name ?: ""
        GlideUtil.load(requireActivity(), bean.logo, binding.ivMoli)
        binding.tvMoliSize.text = bean.getDisplaySize()
        binding.tvMoliTime.text = bean.create_time
        binding.clMlq.setOnClickListener { v -> onLatestPlayClick(bean, v) }
    }

    /**
     * 绑定转存列表的第一条资源
     * @param bean 资源 Bean
     */
    private fun bindTopBean(bean: HistoryBean) {
        // Only tvDown opens the deal for this bean; the whole card opens TransferActivity through
        // initData.
        binding.tvName.text = bean.name ?: ""
        GlideUtil.load(requireActivity(), bean.logo, binding.ivIcon)
        binding.tvSize.text = bean.getDisplaySize()
        binding.tvTime.text = bean.create_time
        binding.tvDown.setOnClickListener { v -> onTopPlayClick(bean, v) }
    }

    /**
     * 切换主页面 Tab
     * @param tabIndex 目标 Tab 索引
     */
    private fun switchToMainTab(tabIndex: Int) {
        (requireActivity() as MainActivity).selectTab(tabIndex)
    }


    // 预取号结果回调
    fun onPreLoginResult(code: Int, content: String?, innerData: JSONObject?) {

        q_2.k("一键登录初始化成功----》》》》")
        MMKVUtils.put("KEY_JIGUANG_PRELOGIN",true)
    }


    /**
     * Every resume re-runs the deal check; the 500 ms delay comes first, and the coroutine is
     * cancelled with the lifecycle scope.
     */
    @RequiresApi(28)
    override fun onResume() {

        super.onResume()
        lifecycleScope.launch {

            delay(500)

            // 从 MMKV 读取 resource_id
            val putId= MMKVUtils.getString("resource_id",null)

            // A non-blank id is consumed once: it is overwritten with "" before the request, so
            // the next resume finds a blank value and falls through to loadDownLinkInfo.
            if(!putId.isNullOrBlank()){
                MMKVUtils.put("resource_id","")
                Logger@ q_2.k("id is --->>>$putId")
                // Type "3" sends the stored id as the seventh argument; as in loadDownLinkInfo,
                // only a positive returned id opens the activity.
                launchFlow(request = {

                    ApiFactory.api.downlinkDeal(UserSession.getInstance().userId, "3", "", "", "", "", putId, "")
                }, onSuccess = {
                    if (it != null) {
                        if (it.id > 0) {
                            DownLinkDealActivity.start(requireContext(), it, 1)
                        }
                    }

                })

            }else {
                q_2.k("id is null")
                loadDownLinkInfo()

            }


        }
    }

    // region ClickHandlers
    private var onLatestPlayClick = { bean: HistoryBean, v: View -> DownLinkDealActivity.start(requireContext(), bean,source = 0); }

    /**
     * Both play handlers ignore the view and open the deal page with source 0, unlike the
     * automatic deal requests, which use 1.
     */
    private var onTopPlayClick = { bean: HistoryBean, v: View -> DownLinkDealActivity.start(requireContext(), bean, source = 0); }

    private var onShortDramaClick = { v: View ->
        viewModel?.saveStatistics("HomeFragment", "点击短剧", "点击", "")
        switchToMainTab(1)
    }

    /**
     * Records the search click statistic before opening SearchActivity.
     */
    private var onSearchClick =
        { v: View -> viewModel?.saveStatistics("HomeFragment", "点击搜索框", "点击", "");SearchActivity.start(requireContext()) }

    private var onStoryPortalClick =
        { v: View -> StoryPortalActivity.Launcher.start(requireContext()) }

    /**
     * Shows only a toast; no page is opened.
     */
    private var onResourceConnecting =
        { v: View -> showLongToast("资源正在对接中") }

    /**
     * Opens the same page as onRankMoreClick.
     */
    private var onRankClick = { v: View ->
        RankListActivity.start(requireContext())

    }

    private var onTransferClick = { v: View ->
       TransferActivity.start(requireContext())
    }

    private var onRankMoreClick = { v: View -> RankListActivity.start(requireContext()) }

    //endregion

}
