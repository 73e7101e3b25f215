/*
 * Lists transfer history and runs a VIP purchase through LiveData on MainViewModel. initView
 * starts loadTransfer and loadVipList and observes both: history rows open DownLinkDealActivity,
 * and the first VIP entry is kept in vipInfo. When buyVipResult emits an order, payType selects
 * either TaskLauncher download (value 2) or upload (any other value). On success, findOrder is
 * called with the order id, and the orderInfo observer then reports success or failure, records
 * statistics, and after a success opens login if the user is not logged in.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.TaskLauncher
import app.config2.UserSession
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.ykzyonline.adapter.TransferAdapter
import com.lb.ykzyonline.databinding.ActivityTransferBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import unnamed.PayOrder

/**
 * 功能： Transfer页面，显示历史记录列表并处理VIP支付。
 */
class TransferActivity : BaseMVVMActivity<MainViewModel, ActivityTransferBinding>() {

    companion object {
        /**
         * JvmStatic lets Java callers use TransferActivity.start(context) without naming the
         * companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TransferActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun createBinding(): ActivityTransferBinding {
        return ActivityTransferBinding.inflate(layoutInflater)
    }

    private var adapter: TransferAdapter? = null


    /**
     * 设置历史记录显示列表
     * @param list 历史记录列表
     */
    private fun setupHistoryList(list: List<HistoryBean>?) {
        // The layout manager is replaced each time the transfer list emits.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A null list leaves adapter null, and the assignment below then clears the RecyclerView.
        adapter = list?.let {
            TransferAdapter(
                list,
                object : TransferAdapter.OnHistoryClickListener {
                    /**
                     * 处理历史记录项点击事件
                     * @param historyBean  点击事件对应的 HistoryBean 数据对象
                     */
                    override fun onHistoryClick(historyBean: HistoryBean) {
                        DownLinkDealActivity.start(this@TransferActivity, historyBean, 0)
                    }
                })
        }
        binding.recyclerView.adapter=adapter
        adapter?.notifyDataSetChanged()

    }

    override fun initData() {

    }

    private var vipInfo: VipInfoBean? = null
    private var source = ""
    /**
     * Only the value 2 routes an order to download; the default 1 and every other value go to
     * upload.
     */
    private var payType = 1

    override fun initView() {
        viewModel?.loadTransfer()
        viewModel?.transferList?.observe(this) {
            if (it != null) {
                // The LiveData value is cast to MutableList before being passed on as a plain
                // List.
                setupHistoryList(it as MutableList<HistoryBean>)
            }
        }

        viewModel?.loadVipList()
        viewModel?.vipList?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Only the first VIP entry is kept; an empty list leaves vipInfo as it was.
                vipInfo = it[0]
            }
        }

        viewModel?.buyVipResult?.observe(this) {
            if (it != null){
                // Without braces, the if and the else each cover exactly one TaskLauncher call
                // statement.
                if (payType == 2)
                TaskLauncher.getInstance().withActivity(this).download(it, object :
                    TaskLauncher.Callback2<PayOrder> {
                    override fun onSuccess(result: Int, order: PayOrder) {
                        // it is the buyVipResult value captured from the observer, not the order
                        // parameter, so the order id comes from the value the view model emitted.
                        viewModel?.findOrder(it.orderId())
                    }

                    override fun cancel() {
                        showLongToast("支付取消")
                    }

                    override fun failed(message: String) {
                    }
                })
                else
                TaskLauncher.getInstance().withActivity(this).upload(it, object :
                    TaskLauncher.Callback2<PayOrder> {
                    override fun onSuccess(result: Int, order: PayOrder) {
                        viewModel?.findOrder(it.orderId())
                    }

                    override fun cancel() {
                        showLongToast("支付取消")
                    }

                    override fun failed(message: String) {
                    }
                })
            }
        }
        // A null orderInfo is treated as a failed payment.
        viewModel?.orderInfo?.observe(this) {
            if (it != null) {
                showLongToast("支付成功")
                // The user info reload is requested before UserSession is cleared and the
                // statistics are saved.
                viewModel?.loadUserInfo()
                UserSession.getInstance().clear()
                viewModel?.saveStatistics("TransferActivity", "支付成功", "来源-底部弹窗VIP", source)
                // decodeBool defaults to false, so a missing SPF_IS_LOGIN key also sends the user
                // to LoginActivity.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){
                    LoginActivity.start(this)
                }
            } else {
                showLongToast("支付失败")
                viewModel?.saveStatistics("TransferActivity", "支付失败", "来源-底部弹窗VIP", source)
            }
        }
    }

}
