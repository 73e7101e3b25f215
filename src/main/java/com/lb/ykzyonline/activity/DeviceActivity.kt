/*
 * Screen that shows the device brand and model, the Android release and API level, and the value
 * from TelephoneUtil.getAndroidId as three lines of text.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.util.TelephoneUtil
import com.lb.ykzyonline.databinding.ActDeviceBinding

/** Device details, opened by ten taps on the app name in AboutActivity. */
class DeviceActivity : BaseMVVMActivity<BaseViewModel, ActDeviceBinding>() {

    override fun createBinding(): ActDeviceBinding {
        return ActDeviceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.titleBar.setTitle("设备信息")
        // For example, "BRAND MODEL" on the first line, then "Android 14 (API 34)", then the id on
        // the third line.
        binding.device.text = "${Build.BRAND} ${Build.MODEL}\nAndroid ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n${TelephoneUtil.getAndroidId()}"
    }

    /**
     * Nothing is loaded here; all content is set in initView.
     */
    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceActivity::class.java))
        }
    }
}
