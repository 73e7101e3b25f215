/*
 * Shows a ranked list loaded from the API in a vertical RecyclerView, and tapping an entry opens
 * DownLinkDealActivity for it. It also runs a VIP payment flow through the view model's LiveData.
 * The vipList observer keeps the first entry, and buyVipResult passes the order to TaskLauncher
 * for payment. A successful payment calls findOrder, and its result comes back through orderInfo,
 * which reports success or failure. All requests and observers are set up in initView, and
 * initData is empty.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.databinding.ActivityTransferBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import app.config2.OnlineConfigStore
import app.config2.TaskLauncher
import app.config2.UserSession
import unnamed.PayOrder

class RankListActivity : BaseMVVMActivity<MainViewModel, ActivityTransferBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RankListActivity::class.java))
        }
    }
    /**
     * Stays null until bindRankList gets a non-null list, and each call to that method replaces
     * it.
     */
    var adapter: RankAdapter? = null
    /**
     * Set to the first entry of each non-empty vipList emission, and kept as it was when the list
     * is null or empty.
     */
    var vipInfo: VipInfoBean? = null

    override fun createBinding(): ActivityTransferBinding {
        return ActivityTransferBinding.inflate(layoutInflater)
    }

    /**
     * Sets a new vertical layout manager on every call. A null list sets the adapter to null,
     * which clears the RecyclerView.
     */
    fun bindRankList(list: MutableList<HistoryBean>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = if (list != null) RankAdapter(list, object : RankAdapter.OnItemClickListener {
            override fun onRankClick(
                index: Int,
                position: Int
            ) {
                // Uses position to index the same list passed to the adapter; the index argument
                // is not used here.
                DownLinkDealActivity.start(this@RankListActivity, list[position], 0)
            }

        }) else null
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun initView() {
        // A flag value of exactly 1 picks the first title, and any other value picks the second.
        if(OnlineConfigStore.getInstance().getOnlineConfig().is_show_main() == 1) {
            binding.titleBar.setTitle("热门游戏")
        } else {
            binding.titleBar.setTitle("热门资源")
        }
        // Requests page 1 with 20 entries. A null success result binds nothing and leaves the list
        // empty.
        launchFlow(requestCall = {
            ApiFactory.getApi().getRankList(1, 20)
        }, successBlock = {
            if(it != null) {
                bindRankList(it as MutableList<HistoryBean>)
            }
        })
        viewModel?.loadVipList()
        viewModel?.vipList?.observe(this) {
            // an empty list has no first entry to keep
            if(!it.isNullOrEmpty()) {
                vipInfo = it[0]
            }
        }
        // A non-null buy result starts payment through TaskLauncher, bound to this activity.
        viewModel?.buyVipResult?.observe(this) {
            if(it != null) {
                TaskLauncher.getInstance().withActivity(this).upload(it,
                    object : TaskLauncher.Callback2<PayOrder> {
                        override fun onSuccess(index: Int, data: PayOrder) {
                            // Here it is the buy result, not the returned PayOrder, so the lookup
                            // uses the original orderId.
                            viewModel?.findOrder(it.orderId)
                        }
                        override fun cancel() {
                            showLongToast("支付取消")
                        }
                        override fun failed(message: String) {
                        }
                    })
            }
        }
        // A non-null order counts as a successful payment, and null counts as a failure; both
        // cases are logged with the same source labels.
        viewModel?.orderInfo?.observe(this) {
            if(it != null) {
                showLongToast("支付成功")
                viewModel?.loadUserInfo()
                UserSession.getInstance().refreshUserInfo()
                viewModel?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP", "")
                // A user who paid without being logged in is sent straight to LoginActivity.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this)
                }
            } else {
                showLongToast("支付失败")
                viewModel?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "")
            }

        }
    }

    override fun initData() {
    }

}
