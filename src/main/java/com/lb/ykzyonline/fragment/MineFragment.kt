/*
 * Renders the user's profile screen and routes its taps: account state, daily sign-in, a storage
 * bar and a download traffic quota. Whenever the view model's userInfo LiveData emits,
 * updateUserInfo rebuilds the labels from UserSession, the MMKV login flag, AdRewardStore's watch
 * count and DownloadPrefs' byte counter, not from the emitted value. onResume asks the view model
 * to reload user info, so returning to the screen refreshes it through that observer. Sign-in goes
 * either through a rewarded video or straight to the signIn API, and both paths raise the watch
 * count that enlarges the traffic quota.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.extension.xPopupBuilder
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.activity.InfoActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.SettingActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.databinding.FragmentMineBinding
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.dialog.SignPop
import com.lb.ykzyonline.down.AdRewardStore
import com.lb.ykzyonline.down.DownloadPrefs
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.util.gdutil.RewardVideoManage
import com.lb.ykzyonline.util.gdutil.SimpleAdInterface
import com.lb.ykzyonline.util.gdutil.TTAdManagerHolder
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import app.config2.OnlineConfigStore
import app.config2.UserSession
import feature.AppFeatureFlags
import units.SizeUtil

class MineFragment : BaseMVVMFragment<MainViewModel, FragmentMineBinding>() {

    /**
     * The container argument is not used; the binding is inflated from the fragment's own
     * layoutInflater.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineBinding.inflate(layoutInflater)

    /**
     * Kept so a second tap cannot stack another sign popup while one is showing.
     */
    var signPop: SignPop? = null
    /**
     * Returns early while the previous popup is still visible; otherwise builds a fresh SignPop
     * and shows it through xPopupBuilder.
     */
    fun showSignPop() {
        if (signPop != null && signPop!!.isShow()) {
            return
        }
        signPop = SignPop(requireContext())
        xPopupBuilder(requireContext()).asCustom(signPop).show()
    }

    /**
     * Created in initView and released in onDestroy; onSignClick uses it only when the ad SDK
     * reports a successful init.
     */
    var rewardVideoManage: RewardVideoManage? = null
    var userId = ""
    /**
     * Reads the session and local stores directly, so it works whenever the binding exists; the
     * login and VIP branches each set the same views' visibility, so the layout from an earlier
     * call does not carry over.
     */
    private fun updateUserInfo() {
        userId = UserSession.current().userId
        val signAdCount = AdRewardStore.watchCount
        // 100 MiB per watched ad; only the logged ratio further down uses this value.
        val usedSize = signAdCount * 1024L * 1024L * 100
        val phone = UserSession.current().userInfo.phone ?: ""
        GlideUtil.load(requireContext(), UserSession.current().userInfo.avatar, binding.avatarImage)
        if (UserSession.current().userInfo.sign_today != 1) {
            binding.signButton.setBackgroundResource(R.drawable.shape_fe3231_44)
            binding.signButton.text = "签到"
        } else {
            binding.signButton.text = "已签到"
            binding.signButton.setBackgroundResource(R.drawable.shape_c9cdd4_44)
        }
        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            binding.loginHint.visibility = View.GONE
            binding.logoutButton.visibility = View.VISIBLE
            binding.userInfoLayout.visibility = View.VISIBLE
            // Keeps the first three and last four digits of an eleven-digit run, so 12345678901
            // becomes 123****8901; a phone with no such run is shown unchanged.
            val maskPhone = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2");
            binding.nicknameText.text = UserSession.current().userInfo.nickname
            binding.userIdText.text = "ID:$userId  $maskPhone"
        } else {
            binding.loginHint.visibility = View.VISIBLE
            binding.logoutButton.visibility = View.GONE
            binding.userInfoLayout.visibility = View.VISIBLE

            binding.nicknameText.text = UserSession.current().userInfo.nickname
            binding.userIdText.text = "ID:$userId"
        }

        binding.storageUsedText.text = "${UserSession.current().userInfo.storage_used}"
        val usedDownloadSize = DownloadPrefs.currencyBytes
        LogUtils.e("已使用流量---》》》${DownloadPrefs.currencyBytes}")
        // A human-readable size is set here; the non-VIP branch later overwrites it with whole
        // megabytes.
        binding.trafficUsedText.text = JinNiuStore.toHumanSize(usedDownloadSize)
        // 存储进度刷新
        binding.storageProgress.max = 100
        val sizeStr = UserSession.current().userInfo.storage_used

        // 1. 精准判断 KB / MB / GB / TB
        when {
            sizeStr.contains("KB") -> {
                binding.storageProgress.progress = 2
            }

            sizeStr.contains("MB") -> {
                binding.storageProgress.progress = 5
            }

            sizeStr.contains("GB") -> {
                binding.storageProgress.progress = 25
            }

            sizeStr.contains("TB") -> {
                binding.storageProgress.progress = 100
            }

            else -> {
                binding.storageProgress.progress = 0
            }
        }
        if (UserSession.current().isVip()) {
            binding.storageLayout.visibility = View.VISIBLE
            binding.vipDescText.visibility = View.VISIBLE
            // SVIP shows an unlimited traffic label with the bar fixed at 5.
            if (UserSession.current().isSvip()) {
                binding.trafficTotalText.text = "/无限制"
                binding.trafficProgress.max = 100
                binding.trafficProgress.progress = 5
                binding.vipTitleText.text = "您已是SVIP会员"
                binding.vipDescText.text = "尊享5T空间·海量资源·高速下载"
                binding.storageTotalText.text = "/5TB"
                binding.vipBadge.setBackgroundResource(R.drawable.ic_user_svip)
            } else {
                // ✅ 是会员：显示1TB空间
                var vipTotalGB = 1.5 * (UserSession.current().userInfo.vip_count.takeIf { it > 0 } ?: 1)

                vipTotalGB += (0.2 * AdRewardStore.watchCount)
                // On channel 6202 the quota is scaled by 4/3, so 3.6 becomes 4.8.
                if (ChannelUtils.getChannel().equals("6202")) {
                    vipTotalGB = (vipTotalGB * 4) / 3
                }
                // 转格式
                binding.vipTitleText.text = "您已是VIP会员"
                // 1.073741824E9 is 2^30 bytes, one GiB; this ratio only goes to the log.
                val a = String.format("%.2f", DownloadPrefs.currencyBytes / (usedSize + 1.073741824E9))
                LogUtils.e("已使用流量--》${a}")
                val usedBytes = DownloadPrefs.currencyBytes
                var percent = 0
                // Used bytes over the quota in bytes, times 100: 1.8 GiB used of 3.6 gives 50,
                // usage above the quota is capped at 100, and a non-positive total leaves it at 0.
                val vipTotalBytes = SizeUtil.toBytes(1.073741824E9 * vipTotalGB)
                if (vipTotalBytes > 0) {
                    percent = SizeUtil.roundSizeInt((usedBytes.toDouble() / vipTotalBytes.toDouble()) * 100)
                        .coerceAtMost(100)
                }
                binding.trafficProgress.max = 100
                binding.trafficProgress.progress = percent
                binding.trafficTotalText.text = "/${String.format("%.2f", vipTotalGB)}GB"
                binding.vipDescText.text = "尊享1T空间·海量资源·高速下载"
                binding.storageTotalText.text = "/1TB"
                binding.vipBadge.setBackgroundResource(R.drawable.ic_user_vip)
            }

            binding.vipEndText.visibility = View.VISIBLE

            // A null vip_end is shown as lifetime membership.
            if (UserSession.current().userInfo.vip_end != null) {
                binding.vipEndText.text = "会员到期时间：${UserSession.current().userInfo.vip_end}"
            } else {
                binding.vipEndText.text = "会员有效期：终身"
            }
        } else {
            // ✅ 非会员：显示10GB空间
            binding.vipDescText.visibility = View.GONE
            binding.storageUsedText.text = "${UserSession.current().userInfo.storage_used}"
            binding.storageTotalText.text = "/10GB"
            binding.storageLayout.visibility = View.VISIBLE
            binding.vipTitleText.text = "您还不是VIP会员，开通享高速下载"
            binding.vipDescText.text = ""
            // The non-VIP quota is 200 MB per watched ad, so 3 ads give 600.
            val vipSizeMb = 200 * AdRewardStore.watchCount
            val downloadBytes = DownloadPrefs.currencyBytes
            // Integer division, so 1.5 MB used reads as 1.
            val usedMb = downloadBytes / (1024 * 1024) // 转MB


            // 计算百分比（一定是 0~100）
            val successMb = (usedMb * 100 / vipSizeMb.coerceAtLeast(1)).coerceAtMost(100)

            // 设置进度条
            binding.trafficProgress.max = 100
            // With no watched ads the quota is 0 MB, and the divisor is raised to 1 so the
            // division cannot fail. 300 MB used of 600 MB sets 50.
            binding.trafficProgress.progress = successMb.toInt()
            // Also fires when the quota and the usage are both 0, so a user with no watched ads
            // sees a full bar.
            if (usedMb >= vipSizeMb) {
                binding.trafficProgress.progress = 100
            }
            // 显示文案
            binding.trafficUsedText.text = "${usedMb.toInt()}MB"
            binding.trafficTotalText.text = "/${vipSizeMb}MB"
            binding.vipBadge.setBackgroundResource(R.drawable.ic_me_no_vip)
            binding.vipEndText.visibility = View.GONE
        }

    }

    /**
     * Routes by the stored login flag: to login when logged out, to the profile page otherwise.
     */
    fun onLoginClick(view: View) {
        if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            LoginActivity.start(requireContext())
        } else {
            InfoActivity.start(requireContext())
        }
    }

    /**
     * Nothing is cleared unless the popup's confirm button is pressed.
     */
    fun onLogoutClick(view: View) {
        xPopupBuilder(requireContext()).asCustom(
            MessagePop(
                requireContext(),
                "退出",
                "退出后，用户相关信息会清除哦，确定退出吗？",
                "确认",
                LogoutListener(this)
            )
        ).show()
    }

    /**
     * Holds the fragment so the confirm handler can reach its view model.
     */
    private class LogoutListener(
        private val fragment: MineFragment
    ) : MessagePop.MessageListener {

        override fun onCancel() {}

        /**
         * Blanks the stored user info and login flag before calling temporaryLogin, so the next
         * updateUserInfo shows the logged-out layout.
         */
        override fun onConfirm() {
            MMKV.defaultMMKV().encode("USER_INFO", "")
            MMKV.defaultMMKV().encode("SPF_IS_LOGIN", false)
            fragment.viewModel?.temporaryLogin()
        }

    }

    fun onVipClick(view: View) {
        // The second argument tells VipActivity which entry point opened it.
        VipActivity.start(requireContext(),"我的")
    }

    fun onStorageClick(view: View) {
        VipActivity.start(requireContext(),"存储区")
    }

    fun onSettingsClick(view: View) {
        SettingActivity.start(requireContext())
    }

    fun onPrivacyClick(view: View) {
        // This and the next two handlers open a fixed agreement page in WebViewActivity with its
        // title.
        WebViewActivity.start(requireContext(),
            "https://agreement.example/aliXY/xn_yinsi.html?dsofm",
            "隐私协议"
        )
    }

    fun onUserAgreementClick(view: View) {
        WebViewActivity.start(requireContext(),
            "https://agreement.example/aliXY/xn_yonghu.html",
            "用户协议")
    }

    fun onDisclaimerClick(view: View) {
        WebViewActivity.start(requireContext(),
            "https://agreement.example/aliXY/jn_mianze.html",
            "免责协议")
    }

    fun onServiceClick(view: View) {
        // The support page opens only when AppFeatureFlags reports the chat client installed;
        // otherwise a toast asks the user to install it.
        if (AppFeatureFlags.isWeChatInstalled()) {
            WebViewActivity.start(requireContext(),
                "https://work.weixin.qq.com/kfid/YOUR_KFID",
                "联系客服")
        } else {
            showLongToast("请安装微信客户端")
        }
    }

    fun onSignClick(view: View) {
        // sign_today == 1 marks today's sign-in as done; any other value lets the user sign.
        if (UserSession.current().userInfo.sign_today != 1) {
            // With the ad SDK ready, signing waits for the rewarded video and finishes in
            // onAdClose; if rewardVideoManage is still null the tap does nothing.
            if (TTAdManagerHolder.initSuccess) {
                rewardVideoManage?.showAd()
            } else {
                // Without ads the API is called directly; on success the watch count is still
                // raised, which grows the traffic quota as a watched ad would, and the button
                // switches before the reloaded user info arrives.
                launchFlow(requestCall = { ApiFactory.api.signIn() }, successBlock = {
                    // 签到成功，重新加载用户信息
                    viewModel?.loadUserInfo()
                    AdRewardStore.incrementWatchCount()
                    binding.signButton.text = "已签到"
                    binding.signButton.setBackgroundResource(R.drawable.shape_c9cdd4_44)
                    showSignPop()
                })
            }
        } else {
            showLongToast("当天已签到，请明日再来")
        }
    }

    override fun initView() {
        rewardVideoManage =
            RewardVideoManage(requireContext(), object : SimpleAdInterface() {
                override fun onAdClose(isRewardValid: Boolean) {
                    super.onAdClose(isRewardValid)
                    // Only a valid reward counts; the watch count rises before the request is
                    // sent, so it grows even if signIn then fails.
                    if (isRewardValid) {
                        AdRewardStore.incrementWatchCount()
                        launchFlow(requestCall = { ApiFactory.api.signIn() }, successBlock = {
                            viewModel?.loadUserInfo()
                            binding.signButton.text = "已签到"
                            binding.signButton.setBackgroundResource(R.drawable.shape_c9cdd4_44)
                            showSignPop()
                        })
                    } else {
                        showLongToast("未看完完整广告，无法签到哦")
                    }
                }
            }, 1)
        // A remote config value of 0 hides the VIP card and badge.
        if (OnlineConfigStore.instance.onlineConfig.is_show_main() == 0) {
            binding.vipLayout.visibility = View.GONE
            binding.vipBadge.setVisibility(View.GONE)
        } else {
            binding.vipLayout.visibility = View.VISIBLE
            binding.vipBadge.setVisibility(View.VISIBLE)
        }
        // The emitted value is only a trigger: null emissions are skipped, and updateUserInfo
        // reads the session itself.
        viewModel?.userInfo?.observe(this) {
            it?.let { it ->
                updateUserInfo()
            }
        }
    }

    override fun initData() {
        // Every tappable row is wired here, and each lambda forwards the clicked view to its
        // handler.
        binding.loginLayout.setOnClickListener {
            onLoginClick(it)
        }
        binding.vipLayout.setOnClickListener {
            onVipClick(it)
        }
        binding.storageLayout.setOnClickListener {
            onStorageClick(it)
        }
        binding.settingLayout.setOnClickListener {
            onSettingsClick(it)
        }
        binding.privacyLayout.setOnClickListener {
            onPrivacyClick(it)
        }
        binding.userAgreementLayout.setOnClickListener {
            onUserAgreementClick(it)
        }
        binding.disclaimerLayout.setOnClickListener {
            onDisclaimerClick(it)
        }
        binding.serviceLayout.setOnClickListener {
            onServiceClick(it)
        }
        binding.signButton.setOnClickListener {
            onSignClick(it)
        }
        binding.logoutButton.setOnClickListener {
            onLogoutClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad manager after the base class teardown.
        rewardVideoManage?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in the login, settings or VIP screens appear
        // through the userInfo observer.
        viewModel?.loadUserInfo()
    }
}
