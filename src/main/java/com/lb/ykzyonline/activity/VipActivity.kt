/*
 * Shows a membership purchase screen that loads the tier list, lets the user pick a tier and a
 * payment type, and places an order through the view model. The pay button sends selectedVip and
 * payType to buyVip. The buyVipResult observer passes the order to TaskLauncher, and a successful
 * callback asks findOrder to confirm it. The orderInfo observer then finishes the purchase or
 * reports failure. Both initView and onResume fill the membership and storage display from
 * UserSession.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.adapter.VipAdapter
import com.lb.ykzyonline.databinding.ActivityVipBinding
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import unnamed.PayOrder
import app.config2.OnlineConfigStore
import app.config2.TaskLauncher
import app.config2.UserSession

class VipActivity : BaseMVVMActivity<MainViewModel, ActivityVipBinding>() {
    /**
     * Holds the latest tiers from the view model and is replaced whenever the observed list emits.
     */
    private var vipList: List<VipInfoBean>? = null
    /**
     * The tier sent to buyVip; it stays null until setupVipList runs, and the pay click then sends
     * level 0.
     */
    private var selectedVip: VipInfoBean? = null
    private var gameName: String = ""
    /**
     * 1 or 2: the value 2 takes the download branch of TaskLauncher and every other value takes
     * upload.
     */
    private var payType: Int = 1
    /**
     * Online config value: 0 shows the payment chooser; any other value hides it and fixes
     * payType.
     */
    private var showPayType = 0
    /**
     * Label added to the statistics events; it is set together with payType by initView and the
     * chooser clicks.
     */
    private var payTypeName = "支付宝"

    override fun createBinding(): ActivityVipBinding =
        ActivityVipBinding.inflate(layoutInflater)
    override fun initView() {
        // If the extra is absent, null.toString() gives the text "null", not an empty string.
        gameName = intent.getStringExtra("gameName").toString()
        // The privacy checkbox starts from the persisted flag, which the rlPrivate click toggles.
        binding.ivPrivate.isSelected = MMKV.defaultMMKV().decodeBool("buy_vip_private", false)
        payType = OnlineConfigStore.getInstance().getOnlineConfig().default_pay_type

        showPayType = OnlineConfigStore.getInstance().getOnlineConfig().show_pay_type
        GlideUtil.load(this, UserSession.getInstance().getUserInfo().avatar, binding.headImg)
        if (showPayType == 0) {
            binding.llPay.visibility = View.VISIBLE
            if (payType == 2) {
                binding.ivWechat.isSelected = true
                binding.ivAlipay.isSelected = false
                payTypeName = "微信"
            } else {
                binding.ivAlipay.isSelected = true
                binding.ivWechat.isSelected = false
                payTypeName = "支付宝"
            }
        } else {
            binding.llPay.visibility = View.GONE
            // With the chooser hidden, showPayType 1 gives payType 1 and any other non-zero value,
            // such as 3, gives 2.
            payType = if (showPayType == 1) 1 else 2
        }

        // 加载会员列表
        viewModel?.loadVipList()

        // 观察会员列表数据
        viewModel?.vipList?.observe(this) { response ->
            response?.let {
                vipList = response
                setupVipList(response)
            }
        }

        // Fires once an order exists; the launcher callbacks only log and toast on cancel or
        // failure, while success re-queries the order by its id.
        viewModel?.buyVipResult?.observe(this) { payOrder ->
            // 拿到订单后按支付方式拉起支付
            payOrder?.let {
                if (payType == 2) {
                    TaskLauncher.getInstance().withActivity(this).download(it, object :
                        TaskLauncher.Callback2<PayOrder> {
                        override fun onSuccess(requestCode: Int, data: PayOrder) {
                            viewModel?.findOrder(payOrder.getOrderId())
                        }

                        override fun cancel() {
                            viewModel?.saveStatistics("VipActivity", "支付取消", "来源-会员页-" + payTypeName, gameName)
                            showLongToast("支付取消")
                        }

                        override fun failed(message: String) {
                            viewModel?.saveStatistics("VipActivity", "支付失败", "来源-会员页-" + payTypeName, gameName)
                            showLongToast("支付失败")
                        }
                    })
                } else {
                    TaskLauncher.getInstance().withActivity(this).upload(it, object :
                        TaskLauncher.Callback2<PayOrder> {
                        override fun onSuccess(requestCode: Int, data: PayOrder) {
                            viewModel?.findOrder(payOrder.getOrderId())
                        }

                        override fun cancel() {
                            viewModel?.saveStatistics("VipActivity", "支付取消", "来源-会员页-" + payTypeName, gameName)
                            showLongToast("支付取消")
                        }

                        override fun failed(message: String) {
                            viewModel?.saveStatistics("VipActivity", "支付失败", "来源-会员页-" + payTypeName, gameName)
                            showLongToast("支付失败")
                        }
                    })
                }

            }
        }

        // A non-null result means the order was confirmed; null is treated as payment failure.
        viewModel?.orderInfo?.observe(this) { payResult ->
            if (payResult != null) {
                showLongToast("支付成功")
                viewModel?.loadUserInfo()
                UserSession.getInstance().isVip()
                binding.tvVipState.text = "您已经是超级会员"
                viewModel?.saveStatistics("VipActivity", "支付成功", "来源-会员页-" + payTypeName, gameName)
                // The upgrade runs in lifecycleScope, and finish() is called right after it starts
                // without waiting for it.
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(this@VipActivity)
                }

               // A missing key reads as false, so a user with no stored login flag is sent to
               // LoginActivity before this screen closes.
               if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this@VipActivity)
                }
                finish()
            } else {
                showLongToast("支付失败")
                viewModel?.saveStatistics("VipActivity", "支付失败", "来源-会员页-" + payTypeName, gameName)
            }
        }
        // Loads the statement text and shows it only when the response is non-null.
        viewModel?.launchFlow(requestCall = {
            ApiFactory.getApi().serviceStatement()
        }, successBlock = {
            it?.let {
                binding.tvStatement.text = it
            }
        })

    }

    /**
     * Needs at least one entry, and two entries when the user is a non-SVIP member or the channel
     * is 6034 or 6204, because those cases index list[1].
     */
    private fun setupVipList(list: List<VipInfoBean>) {
        // 默认选中项按会员状态和渠道调整
        selectedVip = list[0]
        // Members without SVIP start on the second tier, and the channel check below can also pick
        // it.
        if (UserSession.getInstance().isMember() && !UserSession.getInstance().isSvip()) {
             selectedVip = list[1]
        }
        if (ChannelUtils.getChannel() == "6034" || ChannelUtils.getChannel() == "6204") {
            selectedVip = list[1]

        }


        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Item clicks only update selectedVip, and nothing is sent until the pay button is
        // pressed.
        val adapter = VipAdapter(list, gameName, object : VipAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                selectedVip = list[position]
            }
        })
        adapter.notifyDataSetChanged()

        recyclerView.adapter = adapter
    }

    override fun initData() {
        // Each chooser row selects its own icon, clears the other one, and sets payType and its
        // label together.
        binding.llAlipay.setOnClickListener {
            binding.ivAlipay.isSelected = true
            binding.ivWechat.isSelected = false
            payType = 1
            payTypeName = "支付宝"
        }
        binding.llWechat.setOnClickListener {
            binding.ivWechat.isSelected = true
            binding.ivAlipay.isSelected = false
            payType = 2
            payTypeName = "微信"
        }
        binding.rlPrivate.setOnClickListener {
            // Toggles from the stored flag instead of the icon state, so the icon and MMKV are
            // kept in step.
            if (MMKV.defaultMMKV().decodeBool("buy_vip_private", false)) {
                binding.ivPrivate.isSelected = false
                MMKV.defaultMMKV().putBoolean("buy_vip_private", false)
            } else {
                binding.ivPrivate.isSelected = true
                MMKV.defaultMMKV().putBoolean("buy_vip_private", true)
            }

        }

        binding.vipTvTxt.setOnClickListener {
            WebViewActivity.start(this, "https://h5.example/aliXY/jn_vip_service.html", "会员协议")

        }
        binding.tvPay.setOnClickListener {
            viewModel?.saveStatistics("VipActivity", "会员页支付", "点击", "")
            // The order uses the current selection and payment type, for example a tier of level 2
            // paid with type 1 sends buyVip(2, 1).
            viewModel?.buyVip(selectedVip?.level ?: 0, payType)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context,gameName:String) {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("gameName",gameName)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for a user refresh, while the lines below read UserSession as it stands when
        // onResume runs.
        viewModel?.loadUserInfo()
        binding.progressBar.max = 100
        binding.tvUsed.text=UserSession.getInstance().getUserInfo().storage_used.toString()


        // Sets the bar by unit only and checks MB first, then GB, then TB; for example "1.2GB"
        // gives 25, and text with no unit gives 0.
        if (UserSession.getInstance().getUserInfo().storage_used.contains("MB")){
            binding.progressBar.progress = 5
        }else if (UserSession.getInstance().getUserInfo().storage_used.contains("GB")){
            binding.progressBar.progress = 25
        }else if (UserSession.getInstance().getUserInfo().storage_used.contains("TB")){
            binding.progressBar.progress = 100
        }else{
            binding.progressBar.progress = 0
        }

        // SVIP is checked only for members: SVIP shows a 5TB cap, other members 1TB, and
        // non-members 10G.
        if (UserSession.getInstance().isMember()){
            if (UserSession.getInstance().isSvip()){
                binding.tvVipState.text = "您已经是SVIP会员"
                binding.tvDesc.text = "/5TB"
            }else{
                binding.tvVipState.text = "您已经是VIP会员"
                binding.tvDesc.text = "/1TB"
            }
        }else{
            binding.tvVipState.text = "您还不是VIP会员"
            binding.tvDesc.text = "/10G"
        }
    }
}
