/*
 * Settings screen whose log-off and logout entries are shown only while the MMKV flag SPF_IS_LOGIN
 * is true. It also has entries for the about, privacy and agreement pages. initView sets
 * visibility from the flag, and initData attaches the click handlers. Confirming log-off clears
 * the token and the flag, then exits the app. Confirming logout clears the stored user info and
 * the flag, then asks the view model for a temporary login.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.PopupBuilderExt
import com.lb.ykzyonline.databinding.ActivitySettingBinding
import com.lb.ykzyonline.dialog.LogOffPop
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import app.config2.UserSession

class SettingActivity : BaseMVVMActivity<MainViewModel, ActivitySettingBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun createBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Both visibilities are read from the flag only once here, when the screen is created.
        if(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            binding.logOff.visibility = View.VISIBLE
        } else {
            binding.logOff.visibility = View.GONE
        }
        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            binding.logout.visibility = View.VISIBLE
        } else {
            binding.logout.visibility = View.GONE
        }
        // Only the logout entry is refreshed on a non-null userInfo, and log-off keeps its
        // visibility from creation. A null emission changes nothing.
        viewModel?.userInfo?.observe(this) {
            if(it != null) {
                if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    binding.logout.visibility = View.VISIBLE
                } else {
                    binding.logout.visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
        // Each handler receives this activity and the clicked view.
        binding.logOff.setOnClickListener { onLogOffClick(this, it) }
        binding.about.setOnClickListener { onAboutClick(this, it) }
        binding.privacy.setOnClickListener { onPrivacyClick(this, it) }
        binding.agreement.setOnClickListener { onAgreementClick(this, it) }
        binding.logout.setOnClickListener { onLogoutClick(this, it) }
    }

    private fun onLogOffClick(activity: SettingActivity, view: View) {
        PopupBuilderExt.createBuilder(activity)
            .asCustom(
                LogOffPop(activity,
                    object: LogOffPop.LogOffListener {
                        override fun onCancel() {}

                        override fun onConfirm() {
                            // The token and login flag are cleared before exitApp, so the
                            // logged-out state is stored before the app closes.
                            UserSession.getInstance().setToken("")
                            MMKV.defaultMMKV().encode("SPF_IS_LOGIN", false)
                            AppUtils.exitApp()
                            this@SettingActivity.finish()
                        }

                    })
            ).show()
    }

    private fun onAboutClick(activity: SettingActivity, view: View) {
        AboutActivity.start(this)
    }

    private fun onPrivacyClick(activity: SettingActivity, view: View) {
        // Opens the privacy page in WebViewActivity with its title.
        WebViewActivity.start(this, "https://docs.example/aliXY/xn_yinsi.html?dsofm", "隐私协议")
    }

    private fun onAgreementClick(activity: SettingActivity, view: View) {
        // Opens the user agreement page in WebViewActivity with its title.
        WebViewActivity.start(this, "https://docs.example/aliXY/xn_yonghu.html", "用户协议")
    }

    private fun onLogoutClick(activity: SettingActivity, view: View) {
        PopupBuilderExt.createBuilder(activity)
            .asCustom(
                MessagePop(
                    activity, "退出",
                    "退出后，用户相关信息会清除哦，确定退出吗？", "确认",
                    object: MessagePop.MessageListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            // The user info and flag are cleared before temporaryLogin, so the
                            // userInfo observer reads false when the next non-null value arrives
                            // and hides logout.
                            MMKV.defaultMMKV().encode("USER_INFO", "")
                            MMKV.defaultMMKV().encode("SPF_IS_LOGIN", false)
                            viewModel?.temporaryLogin()
                        }
                    })
            ).show()
    }
}
