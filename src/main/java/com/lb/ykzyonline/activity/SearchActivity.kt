/*
 * Shows a paged list of hot entries and lets the user search by keyword, with each search gated by
 * a slider check that the server can require. Paging goes through loadPage, which keeps
 * historyList, page, noMoreData and loading in step with the refresh layout's pull-to-refresh and
 * load-more callbacks. A search starts in performSearch, which calls searchLimit(0). If the server
 * asks for verification, or the call fails, the keyword waits in pendingKeyword and the slider is
 * shown. A successful slide runs the waiting keyword through executeSearch, which hides the hot
 * list and fetches results, then reports the pass with searchLimit(1).
 */
package com.lb.ykzyonline.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.data.HistoryBean
import com.lb.data.SearchBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.adapter.SearchHotAdapter
import com.lb.ykzyonline.adapter.SearchHtmlAdapter
import com.lb.ykzyonline.databinding.ActivitySearchBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.ykzyonline.weight.SliderVerifyView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class SearchActivity : BaseMVVMActivity<MainViewModel, ActivitySearchBinding>() {
    private var hotAdapter: SearchHotAdapter? = null
    private var htmlAdapter: SearchHtmlAdapter? = null


    /**
     * Set when the last page came back shorter than pageSize; finishRefresh then turns load-more
     * off.
     */
    private var noMoreData: Boolean = false
    /**
     * Guards loadPage so that only one hot-list request is in flight; it is cleared on both
     * success and error.
     */
    private var loading: Boolean = false
    /**
     * Backing list shared with hotAdapter; the click handler indexes into it by adapter position.
     */
    private val historyList = mutableListOf<HistoryBean>()
    /**
     * Last page number loaded successfully, so a failed load-more does not advance it.
     */
    private var page = 1
    private val pageSize = 20

    // 存储待搜索的关键词（验证通过后使用）
    private var pendingKeyword: String? = null

    override fun createBinding() = ActivitySearchBinding.inflate(layoutInflater)


    override fun initView() {
        // 延时自动唤起键盘
        binding.edtSearch.postDelayed({
            // Runs 200 ms after posting: focuses the field and asks the input method to show the
            // keyboard implicitly.
            binding.edtSearch.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 200)


        setupHotList()
        setupRefresh()
        // Fetches the first page of the hot list; the results view stays hidden until a search
        // runs.
        loadPage(1)

        // 初始隐藏验证框
        binding.lineJiaoyan.visibility = View.GONE

        // 初始状态下搜索按钮不可点（禁用）
        binding.btnSubmit.isEnabled = false
        // The button stays dimmed and disabled until the slider's onSuccess enables it.
        binding.btnSubmit.alpha = 0.5f
    }

    override fun initData() {
        // 进入页面自动唤起键盘
        binding.edtSearch.run {
            requestFocus()
            post { showKeyboard(this@SearchActivity, this) }
        }

        // 点击搜索图标 -> 检查验证
        binding.ivSearch.setOnClickListener {
            performSearch()
        }

        // 键盘点击下一步或完成时收起键盘
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning true consumes the action; other actions return false and keep their
                // default handling.
                hideKeyboard(this@SearchActivity, binding.edtSearch)
                true
            } else false
        }

        // 滑块验证
        binding.sliderVerify.setOnVerifyListener(object : SliderVerifyView.VerifyListener {
            override fun onSuccess() {
                "验证成功".showLongToast()
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.alpha = 1f
                // 执行待搜索
                pendingKeyword?.let {
                    // Cleared before the search runs, so a repeated onSuccess does not search the
                    // same keyword twice.
                    pendingKeyword = null
                    binding.lineJiaoyan.visibility = View.GONE
                    executeSearch(it)
                }
                // 提交验证记录
                submitVerification()
            }

            override fun onFailure() {
                "请滑到最右侧".showLongToast()
                // Resets the slider after a failed slide so the user can try again.
                binding.sliderVerify.reset()
            }
        })
        binding.btnSubmit.setOnClickListener {
            // The button only searches once the slider reports verified; otherwise the tap does
            // nothing.
            if ( binding.sliderVerify.isVerified()){
                performSearch()
            }
        }
    }

    /**
     * 执行搜索
     */
    private fun executeSearch(keyword: String) {
        hideKeyboard(this, binding.edtSearch)
        viewModel?.saveStatistics("SearchActivity", "搜索词", keyword, "")
        LogUtils.e("执行搜索--》》》" + keyword)

        // 切换到结果页面
        binding.llList.visibility = View.GONE
        binding.rvSearch.visibility = View.VISIBLE
        fetchSearchResults(keyword)
    }

    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Load-more stays enabled only while the last page was full.
        binding.refreshLayout.setEnableLoadMore(!noMoreData)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            loadPage(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Requests the page after the last one that succeeded.
            loadPage(page + 1)
        }
    }

    private fun setupHotList() {
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        hotAdapter = SearchHotAdapter(historyList, object : SearchHotAdapter.SearchHotItemClickListener{

            override fun onItemClick(position: Int) {
                viewModel?.saveStatistics("SearchActivity", "热门点击", "${historyList[position].name}", "")
                // Opens the tapped HistoryBean in DownLinkDealActivity.
                DownLinkDealActivity.start(this@SearchActivity,historyList.get(position),0)
            }
        })
        binding.rvList.adapter = hotAdapter
        hotAdapter?.notifyDataSetChanged()
    }
    /**
     * Loads one page of the hot list. Page 1 clears the list first, and later pages append.
     * Example: with 20 items shown and 15 returned, the new items are reported as inserted at
     * positions 20 to 34, page becomes pageNo, and noMoreData is set because 15 < 20. A null list
     * changes neither the data nor page, but still ends the refresh indicators.
     */
    private fun loadPage(pageNo: Int) {
        if (loading) return
        loading = true
        // 加载热门列表
        launchFlow(
            errorCall = {
                loading = false
                finishRefresh()
            },
            requestCall = {
                ApiFactory.api.getRankList(
                    pageNo,
                    pageSize
                )
            },
            successBlock = { list ->
                loading = false
                list?.let {
                    if (pageNo == 1) {
                        historyList.clear()
                        hotAdapter?.notifyDataSetChanged()
                    }
                    val add = it.size
                    noMoreData = add < pageSize
                    historyList.addAll(it)
                    hotAdapter?.notifyItemRangeInserted(historyList.size - add, add)
                    page = pageNo
                }
                finishRefresh()
            },
        )
    }


    /**
     * 点击搜索后调用：获取验证状态，决定是否需要弹出验证
     */
    private fun performSearch() {
        // Trimmed so that a whitespace-only entry counts as blank and is rejected.
        val keyword = binding.edtSearch.text?.trim().toString()

        if (keyword.isBlank()) {
            "请输入搜索内容".showLongToast()
            return
        }

        // 获取验证状态
        launchFlow(
            errorCall = {
                // 请求失败时要求完成验证
                pendingKeyword = keyword
                binding.lineJiaoyan.visibility = View.VISIBLE
                "安全校验中，请完成验证".showLongToast()
            },
            requestCall = {      ApiFactory.api.searchLimit(0)  },
            successBlock = { result ->
                if (result != null) {
                    // The server's verify flag decides between showing the slider and searching at
                    // once; a null result does nothing.
                    if (result.verify) {
                        pendingKeyword = keyword
                        binding.lineJiaoyan.visibility = View.VISIBLE
                        // Resets the slider so each gated search needs a fresh slide.
                        binding.sliderVerify.reset()
                        "请先完成安全验证".showLongToast()
                    } else {
                        executeSearch(keyword)
                    }
                }
            },
        )
    }

    /**
     * 验证成功后提交验证记录
     */
    private fun submitVerification() {
        // Reports the passed check with searchLimit(1); the response is ignored and exceptions are
        // only printed.
        lifecycleScope.launch {
            try {
                launchFlow(
                    requestCall = {      ApiFactory.api.searchLimit(1) },
                    successBlock = { }
                )

                delay(500)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Builds a new SearchHtmlAdapter for each result set; an empty list shows the clNull view and
     * hides the results list instead.
     */
    private fun showHtmlResults(results: MutableList<SearchBean>, keyword: String) {

        if (results.size > 0){
            binding.clNull.visibility= View.GONE
            binding.rvSearch.visibility= View.VISIBLE
            binding.rvSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            htmlAdapter = SearchHtmlAdapter(keyword,results, object : SearchHtmlAdapter.SearchItemClickListener{
                override fun onItemClick(position: Int) {
                    viewModel?.saveStatistics("SearchActivity", "搜索点击", "${results[position].name}", "")
                    // Opens the result's page in WebViewActivity, using the result's id in the
                    // address and its name as the title.
                    WebViewActivity.start(this@SearchActivity,"https://h5.app.example/h5_n1/#/pages/wp/res?id=${results[position].id}",results[position].name)
                }
            })
            binding.rvSearch.adapter = htmlAdapter
            hotAdapter?.notifyDataSetChanged()
        }else{
            binding.clNull.visibility= View.VISIBLE
            binding.rvSearch.visibility= View.GONE
        }


    }
    /**
     * Fetches results for the keyword. A null list leaves the current view unchanged.
     */
    private fun fetchSearchResults(keyword: String) {
        // 搜索接口
        launchFlow(
            requestCall = { ApiFactory.api.getHtmlResource(keyword) },
            successBlock = { list ->
                list?.let {
                    // Casts the list to MutableList<SearchBean> for showHtmlResults.
                    showHtmlResults(it as MutableList<SearchBean>,keyword)
                }
            },
        )
    }

    /**
     * Hides the soft keyboard using the given view's window token.
     */
    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboard(context: Context, text: EditText) {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
