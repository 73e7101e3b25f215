package com.lb.ykzyonline.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActAboutBinding
import kotlin.jvm.JvmStatic

/**
 * Shows the app name and version, and counts taps on that text to open DeviceActivity as a hidden
 * entry. clickCount holds the count: onResume resets it and onTitleClick raises it. initData wires
 * onTitleClick up after initView has filled in the text.
 */
class AboutActivity : BaseMVVMActivity<BaseViewModel, ActAboutBinding>() {

    /**
     * Taps since the screen was last resumed; reaching exactly 10 opens the device screen.
     */
    var clickCount = 0

    override fun createBinding(): ActAboutBinding {
        return ActAboutBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Resetting here means that coming back from DeviceActivity or from the background
        // restarts the count, so ten more taps are needed.
        clickCount = 0
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The name goes on the first line and " v" plus the version name on the second.
        binding.versionAppname.text = "${AppUtils.getAppName()}\n v${AppUtils.getAppVersionName()}"
    }

    override fun initData() {
        binding.versionAppname.setOnClickListener(this::onTitleClick)
    }

    // Ten taps on the title open the device info screen
    private fun onTitleClick(view: View) {
        clickCount++
        if (clickCount == 10) {
            DeviceActivity.start(this)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

}
