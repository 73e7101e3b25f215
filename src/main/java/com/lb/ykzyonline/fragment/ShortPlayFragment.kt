/*
 * Drives a short-drama home screen: a banner carousel, a ranking strip, a type filter and a paged
 * drama list, plus a ticker counting down to the next full hour. initView wires the adapters,
 * starts the ticker and calls loadHomeData, which issues three requests through the view model.
 * The type-list response adds an "all" entry and loads the first drama page. Load-more and type
 * clicks update the shared page and currentType fields before calling loadDramaList, and
 * onDramaListReceived replaces or extends the dramas list that listAdapter already holds. Item
 * listeners in bindViewListeners attach only to adapters that initView has already created, and
 * loadBannerAd hands the SDK whatever bannerAdListener initData has assigned.
 */
package com.lb.ykzyonline.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.toJson
import com.lb.data.BannerBean
import com.lb.data.DramaBean
import com.lb.data.DramaTypeBean
import com.lb.provider.ApiFactory
import com.lb.util.DensityUtils
import com.lb.util.UIHandler
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.HomeBannerAdapter
import com.lb.ykzyonline.adapter.HomeDramaListAdapter
import com.lb.ykzyonline.adapter.HomeDramaRankAdapter
import com.lb.ykzyonline.adapter.HomeDramaTypeAdapter
import com.lb.ykzyonline.databinding.FragmentShortPlayBinding
import com.lb.ykzyonline.util.XgAppUtils
import com.lb.ykzyonline.util.gdutil.AdConfigManager
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.ykzyonline.weight.CustomLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.youth.banner.Banner
import com.zj.tiankong.R
import app.config2.UserSession
import java.util.Calendar

/**
 * @Description: 短剧
 */
class ShortPlayFragment : BaseMVVMFragment<MainViewModel, FragmentShortPlayBinding>() {
    /**
     * Holds the express banner ad delivered to bannerAdListener; onResume requests a new one only
     * while this is null, and onDestroyView destroys and clears it.
     */
    private var bannerAd: TTNativeExpressAd? = null
    private var bannerAdListener: TTAdNative.NativeExpressAdListener? = null
    private var bannerAdapter: HomeBannerAdapter? = null
    private var rankAdapter: HomeDramaRankAdapter? = null
    private var typeAdapter: HomeDramaTypeAdapter? = null
    private var listAdapter: HomeDramaListAdapter? = null
    /**
     * Set by the listener that createFeedAdListener builds, and passed on to the banner adapter
     * when present.
     */
    private var feedAd: TTFeedAd? = null
    private var feedAdListener: TTAdNative.FeedAdListener? = null
    /**
     * Same list instance that listAdapter receives through submitList; onDramaListReceived mutates
     * it in place and calls notifyDataSetChanged instead of submitting a new list.
     */
    private val dramas: MutableList<BannerBean> = mutableListOf()
    /**
     * Page of the drama list last requested. Load-more increments it before the request, and a
     * null response steps it back, so a failed page 3 returns this to 2 and the next load-more
     * asks for 3 again.
     */
    private var page = 1
    /**
     * type_name of the selected filter, empty before any click; load-more reuses it so extra pages
     * stay in the same category.
     */
    private var currentType = ""

    /**
     * Runs on the main looper with message what 1; onDestroyView removes that message so the loop
     * stops with the view.
     */
    private val countdownHandler: CountdownHandler = CountdownHandler(this)

    companion object {
        // Shows the time left until the next full hour, refreshed every 100 ms
        private class CountdownHandler(
            private val fragment: ShortPlayFragment,
        ) : Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val currentTime = Calendar.getInstance()
                // Clone so the later field changes move only the target, not the current time used
                // in the subtraction.
                val next = currentTime.clone() as Calendar
                // Adding the hour before zeroing the lower fields also rolls the day, so 23:30
                // counts down to 00:00 of the next day.
                next.add(Calendar.HOUR_OF_DAY, 1)
                next[Calendar.MINUTE] = 0
                next[Calendar.SECOND] = 0
                next[Calendar.MILLISECOND] = 0
                val diff = next.timeInMillis - currentTime.timeInMillis
                val minutes = diff / 60000
                val seconds = diff % 60000 / 1000
                val hundredths = diff % 1000 / 10
                // Each part is padded to two digits, so 7 seconds shows as "07".
                if (minutes < 10) {
                    fragment.binding.idTvTimeF.text = "0$minutes"
                } else {
                    fragment.binding.idTvTimeF.text = "$minutes"
                }
                if (seconds < 10) {
                    fragment.binding.idTvTimeM.text = "0$seconds"
                } else {
                    fragment.binding.idTvTimeM.text = "$seconds"
                }
                if (hundredths < 10) {
                    fragment.binding.idTvTimeH.text = "0$hundredths"
                } else {
                    fragment.binding.idTvTimeH.text = "$hundredths"
                }
                // Reschedules itself every 100 ms. Each tick writes through fragment.binding, so
                // the loop must end before the view is gone.
                sendEmptyMessageDelayed(1, 100)
            }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater; the container is ignored and nothing is
     * attached to it here.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentShortPlayBinding = FragmentShortPlayBinding.inflate(layoutInflater)

    override fun initView() {
        val isVip = UserSession.getInstance().isVip()
        // VIP users do not see the upgrade button layout.
        if (isVip) {
            binding.idLlBtnLay.visibility = View.GONE
        }
        rankAdapter = HomeDramaRankAdapter()
        val rankRecyclerView =
            binding.root.findViewById<RecyclerView>(R.id.id_rv_drama_rank)
        rankRecyclerView.adapter = rankAdapter
        // When the scroll state changes, the first completely visible rank item becomes the
        // selected index. The cast requires a LinearLayoutManager, and the value is -1 when no
        // item is fully visible.
        rankRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 获取完全展开的第一个位置
                val firstVisiblePosition =
                    (rankRecyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // Posted so the adapter update happens after the RecyclerView finishes its current
                // callback.
                UIHandler.get().post {
                    Log.d(
                        logTag,
                        "onScrollStateChanged: -->${firstVisiblePosition}"
                    )
                    rankAdapter!!.setSelectedIndex(firstVisiblePosition)
                }

            }
        })

        typeAdapter = HomeDramaTypeAdapter()
        binding.idRvDramaType.adapter = typeAdapter

        listAdapter = HomeDramaListAdapter()
        // The adapter shares the dramas list, so later changes to that list appear after
        // notifyDataSetChanged.
        listAdapter!!.submitList(dramas)
        val dramaLayoutManager = CustomLayoutManager(context)
        // Lets CustomLayoutManager ask whether a position holds the id -100 marker item.
        dramaLayoutManager.setPlaceholderChecker { position ->
            isPlaceholderItem(position)
        }
        binding.idRvDramaList.layoutManager = dramaLayoutManager
        binding.idRvDramaList.adapter = listAdapter
        // 添加底部
        binding.idSrlRe.setRefreshFooter(ClassicsFooter(context))
        // Starts the countdown loop at once; handleMessage keeps it going.
        countdownHandler.sendEmptyMessage(1)

        loadHomeData()
    }

    /**
     * Fires the banner, ranking and type requests independently; this code does not fix the order
     * in which their success blocks run.
     */
    fun loadHomeData() {
        viewModel?.apply {
            launchFlow(
                requestCall = { ApiFactory.api.getBannerList() },
                successBlock = { data ->
                setupBanners(data)
            })

            launchFlow(
                requestCall = { ApiFactory.api.getVideoRankList() },
                successBlock = { data ->
                    val videos: List<DPDrama>? = GsonUtils.fromJson(
                        data?.toJson(),
                        object : TypeToken<List<DPDrama>>() {}.type
                    )
                    showRankList(data, videos)
                }
            )

            launchFlow(
                requestCall = { ApiFactory.api.getDramaTypeList() },
                successBlock = { dramaTypeBeans ->
                    showDramaTypes(dramaTypeBeans)
                }
            )
        }
    }

    private fun setupBanners(data: List<BannerBean>?) {
        // A fresh adapter is built on every call, so any ad set on a previous adapter does not
        // carry over.
        bannerAdapter = HomeBannerAdapter(data)
        binding.root.findViewById<Banner<BannerBean, HomeBannerAdapter>>(R.id.banner).setAdapter(bannerAdapter)
        bannerAdapter?.apply {
            setOnBannerListener { bannerBean, position ->
                if (bannerBean.id == -100) {
                    return@setOnBannerListener
                }
                // Copies the banner fields into a DramaBean for XgAppUtils.startActivity; the rank
                // and list click handlers repeat the same mapping.
                val bean = DramaBean()
                bean.id = bannerBean.id.toLong()
                bean.title = bannerBean.title
                bean.coverImage = bannerBean.coverImage
                bean.status = bannerBean.status
                bean.total = bannerBean.total
                bean.index = bannerBean.index
                bean.type = bannerBean.type
                bean.desc = bannerBean.desc
                bean.scriptName = bannerBean.scriptName
                bean.scriptAuthor = bannerBean.scriptAuthor
                bean.createTime = bannerBean.createTime
                bean.setFrom_type(bannerBean.from_type.toString())
                XgAppUtils.startActivity(this@ShortPlayFragment.context, bean)
            }
        }
    }

    private fun showDramaTypes(data: List<DramaTypeBean>?) {
        // The "全部" entry is inserted at index 0, so a null or empty response still yields a
        // one-item filter list.
        var dramaTypeBeans = mutableListOf<DramaTypeBean?>()
        if (data != null) {
            dramaTypeBeans.addAll(data)
        }
        dramaTypeBeans.add(0, DramaTypeBean(0, "全部"))
        typeAdapter?.submitList(dramaTypeBeans)
        // Loads page 1 of all types. The page parameter goes only into the request;
        // onDramaListReceived chooses between replacing and appending from the page field.
        loadDramaList("", 1)
    }

    fun loadDramaList(type: String, page: Int) {
        viewModel?.launchFlow(
            requestCall = {
                ApiFactory.api.getDramaList(type, page)
            },
            successBlock = { data ->
                onDramaListReceived(data)
            }
        )
    }

    fun onDramaListReceived(data: List<BannerBean>?) {
        // Called first on every response, so the footer stops loading even when data is null.
        binding.idSrlRe.finishLoadMore()
        if (data == null) {
            if (page > 1) page -= 1
            return
        }
        // Page 1 replaces the list and later pages append. An empty non-null page 1 therefore
        // clears the list.
        if (page == 1) dramas.clear()
        dramas.addAll(data)
        listAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged") private fun showRankList(
        data: List<BannerBean>?,
        list: List<DPDrama>?
    ) {
        // The DPDrama list is posted so it is set after submitList has been applied.
        rankAdapter?.submitList(data)
        UIHandler.get().post {
            rankAdapter?.setDramas(list)
        }
    }

    fun bindViewListeners() {
        // 跳转到会员页面
        binding.idTvStartVip.setOnClickListener {
            VipActivity.start(requireContext(), "短剧")
        }
        // The empty click listener makes this view consume taps so they do not reach the views
        // beneath it.
        binding.root.findViewById<View>(R.id.block_touch_view).setOnClickListener {

        }
        binding.idLlBtnLay.setOnClickListener {
            VipActivity.start(requireContext(), "短剧")
        }
        // Each load-more requests the next page of the current type.
        binding.idSrlRe.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.setEnableLoadMore(true)
            page++
            loadDramaList(currentType, page)
        }
        // A null item maps to the empty type. Resetting page to 1 makes the response replace the
        // list instead of appending.
        typeAdapter?.setOnItemClickListener { adapter, view, position ->
            val type = (adapter.getItem(position) as DramaTypeBean?)?.type_name ?: ""
            typeAdapter?.setSelectedPosition(position)
            typeAdapter?.notifyDataSetChanged()
            page = 1
            currentType = type
            loadDramaList(type, 1)
        }

        // A null item at the tapped position is ignored; otherwise it opens the drama like a
        // banner tap.
        rankAdapter?.setOnItemClickListener { adapter, view, position ->
            val bannerBean = adapter.getItem(position) as BannerBean?
            if (bannerBean == null) return@setOnItemClickListener
            val bean = DramaBean()
            bean.id = bannerBean.id.toLong()
            bean.title = bannerBean.title
            bean.coverImage = bannerBean.coverImage
            bean.status = bannerBean.status
            bean.total = bannerBean.total
            bean.index = bannerBean.index
            bean.type = bannerBean.type
            bean.desc = bannerBean.desc
            bean.scriptName = bannerBean.scriptName
            bean.scriptAuthor = bannerBean.scriptAuthor
            bean.createTime = bannerBean.createTime
            bean.setFrom_type(bannerBean.from_type.toString())
            XgAppUtils.startActivity(context, bean)
        }

        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val bannerBean = adapter.getItem(position) as BannerBean?
            if (bannerBean == null) return@setOnItemClickListener
            val bean = DramaBean()
            bean.id = bannerBean.id.toLong()
            bean.title = bannerBean.title
            bean.coverImage = bannerBean.coverImage
            bean.status = bannerBean.status
            bean.total = bannerBean.total
            bean.index = bannerBean.index
            bean.type = bannerBean.type
            bean.desc = bannerBean.desc
            bean.scriptName = bannerBean.scriptName
            bean.scriptAuthor = bannerBean.scriptAuthor
            bean.createTime = bannerBean.createTime
            bean.setFrom_type(bannerBean.from_type.toString())
            XgAppUtils.startActivity(context, bean)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun isPlaceholderItem(position: Int): Boolean {
        // True only when an item exists at the position with id -100; a missing adapter or item
        // gives false.
        val bannerBean = listAdapter?.getItem(position) as BannerBean?
        return bannerBean?.id == -100
    }

    override fun onResume() {
        super.onResume()
        // This view is hidden on every resume.
        binding.root.findViewById<View>(R.id.resume_hidden_view).visibility = View.GONE
        // Posted so the status bar style is applied after resume, and skipped if the fragment is
        // no longer attached.
        UIHandler.get().post {
            if (activity != null) {
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
        }
        // A new banner ad is requested only when none is held, so returning to the screen reuses
        // the loaded ad.
        if (bannerAd == null) {
            loadBannerAd()
        }
    }

    override fun onDestroyView() {
        // Stops the ticker and frees the ad before the view is torn down, since both refer to
        // views in this layout.
        countdownHandler.removeMessages(1)
        bannerAd?.destroy()
        bannerAd = null
        super.onDestroyView()
    }

    fun loadBannerAd() {
        // Any exception while reading the ad config leaves the code null, and a null or empty code
        // ends the method without a request.
        var bannerAdCode: String? = null
        try {
            val data = AdConfigManager.getGromore()
            bannerAdCode = data?.bannerAdId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(bannerAdCode)) {
            return
        }
        // Asks for a 300×100 dp image, converted to pixels for the current screen density.
        val adSlot = AdSlot.Builder().setCodeId(bannerAdCode)
            .setImageAcceptedSize(DensityUtils.dp2px(300), DensityUtils.dp2px(100)).build()

        val adNative = TTAdSdk.getAdManager().createAdNative(getContext())
        // Builds feedAdListener; the request itself is made with bannerAdListener.
        createFeedAdListener()
        adNative.loadBannerExpressAd(adSlot, bannerAdListener)
    }

    fun createFeedAdListener() {
        feedAdListener = object : TTAdNative.FeedAdListener {
            // 加载广告失败
            override fun onError(code: Int, msg: String) {
                Log.d(logTag, "feed load fail, errCode: $code, errMsg: $msg")
            }

            // 加载广告成功
            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                // Only the first returned ad is kept and given to the banner adapter.
                if (ads != null && ads.isNotEmpty()) {
                    Log.d(logTag, "feed load success")
                    feedAd = ads.get(0)
                    bannerAdapter?.setAd(feedAd)
                } else {
                    Log.d(logTag, "feed load success, but list is null")
                }

            }
        }
    }

    override fun initData() {
        // Binds the click and load-more listeners before the banner ad callback is prepared.
        bindViewListeners()
        bannerAdListener = object : TTAdNative.NativeExpressAdListener {

            // 请求广告失败
            override fun onError(code: Int, message: String) {
                Log.d(logTag, "banner load fail: errCode: $code, errMsg: $message")
            }

            // 请求广告成功，并返回广告实例列表
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // The first ad's view replaces whatever the container held. If that view is null,
                // the container is left as it was. An empty or null list hides the container.
                if (ads != null && ads.isNotEmpty()) {
                    Log.d(logTag, "banner load success")
                    bannerAd = ads.get(0)
                    if (bannerAd != null) {
                        val expressAdView = bannerAd!!.expressAdView
                        if (expressAdView != null) {
                            binding.root.findViewById<FrameLayout>(R.id.ad_container).setVisibility(View.VISIBLE)
                            binding.root.findViewById<FrameLayout>(R.id.ad_container).removeAllViews()
                            binding.root.findViewById<FrameLayout>(R.id.ad_container).addView(expressAdView)
                        }
                    }
                } else {
                    binding.root.findViewById<FrameLayout>(R.id.ad_container).setVisibility(View.GONE)
                    Log.d(logTag, "banner load success, but list is null")
                }

            }

        }
    }
}
