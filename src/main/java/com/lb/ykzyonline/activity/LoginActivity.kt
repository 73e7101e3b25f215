/*
 * Runs the login screen, offering one-tap carrier login through JVerificationInterface and an
 * SMS-code form as the fallback. initView measures the screen's smaller side, which both auth-page
 * configs use for their dialog width. It then either opens the auth page at once or prefetches a
 * token first. A token from the auth page, or a phone number plus a six-digit code, both go to
 * viewModel.smsLogin, and any value posted to viewModel.userInfo ends the screen as a success. A
 * main-looper Handler drives the 60-second resend countdown and shares countdown with sendCode,
 * while the phone field's watcher checks the Handler's queue to decide whether the send button is
 * enabled.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import app.config2.UserSession

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.setViewEnabled
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.extension.showView
import com.lb.data.LoginRequest
import com.lb.util.MMKVUtils
import com.lb.util.TelephoneUtil
import com.lb.util.UrlConfig
import com.lb.ykzyonline.databinding.ActivityLoginBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.zj.tiankong.R

class LoginActivity : BaseMVVMActivity<MainViewModel, ActivityLoginBinding>() {
    /**
     * Shorter screen side in pixels, set in initView; both config builders read it, so they must
     * run after initView, as every loginAuth call here does.
     */
    private var smallerSideLog: Int = 0
    /**
     * Seconds left; handleMessage shows the value and then decrements it, so the button shows 60
     * down to 1 before it is re-enabled.
     */
    private var countdown = 60 // 60秒倒计时
    /**
     * Number accepted by sendCode; login submits this stored value, not the phone field's current
     * text.
     */
    private var phone = ""


    // 倒计时Handler
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Each message shows the current count, decrements it and posts the next message one
        // second later. From countdown = 60 the button shows 60s, 59s … 1s, and the 61st message,
        // about 60 s after the first, finds 0. It re-enables the button and posts nothing more,
        // which ends the chain.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (countdown <= 0) {
                binding.sendCode.isEnabled = true
                binding.sendCode.text = "重新获取"
            } else {
                binding.sendCode.setText("重新获取（${countdown--}s）")
                binding.sendCode.isEnabled = false
                // While this message is pending, the phone watcher's hasMessages(0) check keeps
                // the button disabled even if the field holds 11 characters.
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    /**
     * 自定义授权页面 Dialog Mode 主题
     */
    private fun getDialogUIConfig(): JVerifyUIConfig? {
        // 添加自定义授权页控件
        val dialogWidth = SizeUtils.px2dp(smallerSideLog.toFloat())
        // Height is the width minus 100. On a 1080 × 2340 screen, smallerSideLog is 1080, and the
        // width comes from SizeUtils.px2dp(1080).
        val dialogUI = JVerifyUIConfig.Builder()
            .setDialogTheme(dialogWidth, dialogWidth - 100, 0, 0, true)

        // 加载隐私信息
        val privacyList = ArrayList<PrivacyBean>()
        privacyList.add(PrivacyBean("《用户协议》", UrlConfig.userAgreement, ""))
        privacyList.add(PrivacyBean("隐私政策", UrlConfig.privacyPolicy, ""))

        // 设置授权页弹窗自定义
        dialogUI.setLogoHidden(true)
        dialogUI.setNumFieldOffsetY(104).setNumberColor(Color.BLACK)
            .setNumberSize(30)
        dialogUI.setSloganOffsetY(145).setSloganTextColor(-0x2f2f27)
        dialogUI.setLogBtnOffsetY(171)
        dialogUI.setPrivacyOffsetY(15)
        dialogUI.setCheckedImgPath("ic_privacy_t")
            .setUncheckedImgPath("ic_privacy_f") //修改checkbox背景图片
            .setNumberColor(-0xdddcd8) //设置手机号码字体颜色
            .setLogBtnImgPath("jverification_demo_selector_btn_main") //登录按钮需要自定义导图
            .setPrivacyState(true) //设置默认勾选
            .setLogBtnText("一键登录").setLogBtnHeight(44)
            .setLogBtnWidth(250)
            .setPrivacyNameAndUrlBeanList(privacyList)
            .setAppPrivacyColor(-0x908c7b, -0xe0e0db) // 设置协议部分文字颜色
            .setPrivacyText("登录即同意", "").setPrivacyWithBookTitleMark(true) //隐私条款名称是否添加书名号
            .setPrivacyCheckboxHidden(true).setPrivacyTextCenterGravity(true)
            .setPrivacyTextSize(10)
        // Header title placed at the top-left with 20 dp left and 15 dp top margins.
        val headerLayout = LinearLayout(this)
        val layoutParamsH = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParamsH.setMargins(SizeUtils.dp2px(20F), SizeUtils.dp2px(15F), 0, 0)
        layoutParamsH.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        layoutParamsH.layoutDirection = RelativeLayout.LAYOUT_DIRECTION_LTR
        headerLayout.layoutParams = layoutParamsH

        // 添加标题 “一键登录”
        val textView = TextView(this)
        textView.text = "一键登录"
        textView.textSize = 19f
        textView.setTextColor(Color.BLACK)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加粗
        headerLayout.addView(
            textView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        // Added with no click listener, unlike the close button below.
        dialogUI.addCustomView(headerLayout, false, null)

        //添加关闭按钮（可根据按钮大小和位置，修改对应的参数，LayoutParam）
        val closeButton = ImageView(this)

        val closeBtnLp = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        closeBtnLp.setMargins(0, SizeUtils.dp2px(10F), SizeUtils.dp2px(10F), 0)
        closeBtnLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        closeBtnLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        closeButton.layoutParams = closeBtnLp
        closeButton.setImageResource(R.drawable.ic_btn_close)
        // The close icon's click handler dismisses the auth page.
        dialogUI.addCustomView(closeButton, true
        ) { _: Context?, view: View? ->
            run {
                JVerificationInterface.dismissLoginAuthActivity(true, null)
            }
        }
        return dialogUI.build()
    }

    /**
     * 自定义授权页面 Dialog Mode 主题，固定高度
     */
    private fun getCustomUIConfig(): JVerifyUIConfig? {
        // 添加自定义授权页控件
        val dialogWidth =
            SizeUtils.px2dp(smallerSideLog.toFloat())
        // Same setup as getDialogUIConfig except for three things: a fixed dialog height of 300,
        // only the privacy-policy entry in the list, and a header centred horizontally.
        val uiConfig = JVerifyUIConfig.Builder()
            .setDialogTheme(dialogWidth, 300, 0, 0, true)

        // 加载隐私信息
        val privacyList = ArrayList<PrivacyBean>()
        privacyList.add(PrivacyBean("隐私政策", UrlConfig.privacyPolicy, ""))

        // 设置授权页弹窗自定义
        uiConfig.setLogoHidden(true)
        uiConfig.setNumFieldOffsetY(104).setNumberColor(Color.BLACK)
            .setNumberSize(30)
        uiConfig.setSloganOffsetY(145).setSloganTextColor(-0x2f2f27)
        uiConfig.setLogBtnOffsetY(171)
        uiConfig.setPrivacyOffsetY(15)
        uiConfig.setCheckedImgPath("ic_privacy_t")
            .setUncheckedImgPath("ic_privacy_f") //修改checkbox背景图片
            .setNumberColor(-0xdddcd8) //设置手机号码字体颜色
            .setLogBtnImgPath("jverification_demo_selector_btn_main") //登录按钮需要自定义导图
            .setPrivacyState(true) //设置默认勾选
            .setLogBtnText("一键登录").setLogBtnHeight(44)
            .setLogBtnWidth(250)
            .setPrivacyNameAndUrlBeanList(privacyList)
            .setAppPrivacyColor(-0x908c7b, -0xe0e0db) // 设置协议部分文字颜色
            .setPrivacyText("登录即同意", "").setPrivacyWithBookTitleMark(true) //隐私条款名称是否添加书名号
            .setPrivacyCheckboxHidden(true).setPrivacyTextCenterGravity(true)
            .setPrivacyTextSize(10)
        val headerLayout = LinearLayout(this)
        val layoutParamsH = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParamsH.setMargins(0, SizeUtils.dp2px(50F), 0, 0) //这里是标题距离父布局顶部的距离
        layoutParamsH.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        //添加水平居中
        layoutParamsH.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        layoutParamsH.layoutDirection = RelativeLayout.LAYOUT_DIRECTION_LTR
        headerLayout.setLayoutParams(layoutParamsH)

        // 添加标题 “一键登录”
        val textView = TextView(this)
        textView.text = "一键登录"
        textView.textSize = 19f
        textView.setTextColor(Color.BLACK)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加粗
        headerLayout.addView(
            textView,
            LinearLayout.LayoutParams(
               LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        uiConfig.addCustomView(headerLayout, false, null)

        //添加关闭按钮（可根据按钮大小和位置，修改对应的参数，LayoutParam）
        val closeButton = ImageView(this)

        val closeBtnLp = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        closeBtnLp.setMargins(0, SizeUtils.dp2px(10F), SizeUtils.dp2px(10F), 0)
        closeBtnLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        closeBtnLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        closeButton.layoutParams = closeBtnLp
        closeButton.setImageResource(R.drawable.ic_btn_close)
        uiConfig.addCustomView(
            closeButton, true
        ) { context: Context?, view: View? ->
            run {
                JVerificationInterface.dismissLoginAuthActivity(true, null)
            }
        }
        return uiConfig.build()
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        // Trimmed field text; a null text becomes the string "null" through toString, which then
        // fails the mobile-number check.
        phone = binding.etPhone.text?.trim().toString()
        if (!RegexUtils.isMobileExact(phone)) {
            showLongToast("请输入正确的手机号")
            return
        }
        // Prevents a second request and a restarted countdown while one is running, since the
        // handler keeps the button disabled until it ends.
        if (binding.sendCode.isEnabled) {
            viewModel?.sendCode(phone)
            // Reset before the first message so a resend counts from 60 again rather than from 0.
            countdown = 60 // 重置倒计时
            handler.sendEmptyMessage(0)
            binding.etPhone.setViewEnabled()
            //显示验证码控件
            binding.etCode.showView()
            binding.llSend.showView()
            binding.tvPhone.text = phone
            //获取焦点
            binding.etCode.requestFocus()
            //弹出软键盘
            binding.etCode.post {
                // Posted so it runs after the current UI pass, once the focus request on etCode
                // has been made.
                this@LoginActivity.showSoftKeyboard(
                    this@LoginActivity,
                    binding.etCode
                )
            }
        }
    }

    override fun createBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }


    /**
     * 手机号+验证码登录模式
     */
    private fun login() {
        // Takes the code from the field but validates the phone kept by sendCode, which is also
        // the number submitted.
        val code = binding.etCode.text?.trim().toString()
        if (!RegexUtils.isMobileExact(phone)) {
            showLongToast("请输入正确的手机号")
            return
        }
        // Success is not handled here; it arrives through the userInfo observer registered in
        // initView.
        viewModel?.smsLogin(LoginRequest(phone, code, TelephoneUtil.getAndroidId()))
    }

    /**
     * 单独调用获取授权页URL的方法
     */
    private fun loginAuth() {
        //在拉起授权页之前需要清除之前的缓存
        JVerificationInterface.clearPreLoginCache()
        //设置自定义视图
        setCustomWithUI()
        // Result callback: code 6000 is treated as success and message is passed on as the token.
        // Any other code closes the page and starts a fresh 5000 ms prefetch whose result is
        // ignored.
        JVerificationInterface.loginAuth(
            this,
            true,
            { code, message, operator, operatorLoginToken ->
                Log.d(
                    "TAG",
                    "[$code]message=$message, operator=$operator, operatorReturn=$operatorLoginToken"
                )
                // Result handling runs on the UI thread before it touches the SDK page and the
                // view model.
                runOnUiThread {
                    if (code == 6000) {
                        loginAuthEnabled = false
                        LogUtils.e(message)
                        loginWithToken(message)
                    } else {
                        //失败，再次预登录，获取新的token
                        JVerificationInterface.dismissLoginAuthActivity(true, null)
                        JVerificationInterface.preLogin(
                            this,
                            5000
                        ) { code, message, operatorLoginToken -> }
                    }
                }
                LogUtils.e("[$code]message=$message, operator=$operator")
            },
            object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String) {
                    // Compares against the exact event text; every other event is only logged.
                    if (msg == "login button clicked.") {
                        loginAuthEnabled = false
                    }
                    LogUtils.e("[onEvent]. [$cmd]message=$msg")
                }
            }
        )
    }

    private fun setCustomWithUI() {
        // Both configs are built fresh on each call, so they pick up the current smallerSideLog.
        JVerificationInterface.setCustomUIWithConfig(getCustomUIConfig(), getDialogUIConfig())
    }


    private fun showSoftKeyboard(context: Context, editText: EditText) {
        val inputMethodManager =
            context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT requests the keyboard without forcing it.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * token登录
     */
    private fun loginWithToken(token: String) {
        LogUtils.e(token)
        loginAuthEnabled = false
        // Token variant of LoginRequest; it uses the same smsLogin call and the same userInfo
        // success handling as the code login.
        viewModel?.smsLogin(LoginRequest(token, TelephoneUtil.getAndroidId()))
    }

    override fun onBackPressed() {
        // Closes the auth page before the activity itself handles back.
        JVerificationInterface.dismissLoginAuthActivity(true, null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        JVerificationInterface.dismissLoginAuthActivity(true, null)
        // Drops any pending countdown message so handleMessage cannot touch binding after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initView() {
        var point = Point()
        windowManager.defaultDisplay.getSize(point)
        // Example: a 1080 × 2340 display gives 1080, and the same display in landscape, 2340 ×
        // 1080, also gives 1080.
        smallerSideLog = if (point.x > point.y) {
            point.y
        } else {
            point.x
        }
        // Starts disabled; the phone watcher enables it once the field holds 11 characters.
        binding.sendCode.isEnabled = false
        binding.ivYs.isSelected = true //默认选中协议
        // Any emitted value, from either login path, marks the session as logged in, closes the
        // screen and shows a toast.
        viewModel?.userInfo?.observe(this) {
            UserSession.getInstance().onLoginSuccess()
            finish()
            showLongToast("登录成功")
        }


        //已完成预取时直接拉取授权页
        if (MMKVUtils.getBool("KEY_JIGUANG_PRELOGIN", false)) {
            loginAuth()
            LogUtils.e("一键登录初始化成功----》》》》拉取授权页")
        } else {
            //预取一次token
            if (JVerificationInterface.isInitSuccess()) {
                // Opens the auth page whatever code the 5000 ms prefetch returns. If the SDK did
                // not initialise, neither branch runs and only the SMS form is available.
                JVerificationInterface.preLogin(this, 5000) { code, message, operatorLoginToken ->
                    //预取token后立即拉取授权页
                    loginAuth()
                }
            }
        }
    }

    override fun initData() {
        /*----------------------------------页面点击事件------------------------------------*/
        //协议复选框
        binding.ivYs.setOnClickListener {
            binding.ivYs.isSelected = !binding.ivYs.isSelected
        }
        //获取验证码
        binding.sendCode.setOnClickListener {
            // Sending requires the agreement box to be selected; initView selects it by default.
            if (binding.ivYs.isSelected) {
                sendCode()
            } else {
                showLongToast("请勾选协议后登录哦")
            }
        }
        //协议复选框
        binding.ivYs.setOnClickListener {
            binding.ivYs.isSelected = !binding.ivYs.isSelected
        }

        //手机号编辑框
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This runs on every edit, so the button follows the field's length while no
                // countdown is running.
                binding.sendCode.isEnabled = s != null && s.length == 11 && !handler.hasMessages(0)
            }
        })

        //验证码编辑框
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reaching exactly six characters submits the login automatically; each later edit
                // that leaves six characters submits again.
                if (s != null && s.length == 6) {
                    login()
                }
            }
        })

        // 用户协议点击事件
        binding.tvUser.setOnClickListener {
            // Opens the user agreement in WebViewActivity with a fixed page and title.
            WebViewActivity.start(this, "https://h5.app.example/aliXY/xn_yonghu.html", "用户协议")
        }
        // 隐私政策点击事件
        binding.tvPrivacy.setOnClickListener {
            WebViewActivity.start(this, "https://h5.app.example/aliXY/xn_yinsi.html?dsofm", "隐私协议")

        }
    }

    /**
     * Cleared on a 6000 result, on the auth page's login-button event and in loginWithToken.
     */
    private var loginAuthEnabled = true

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Plain launch with no extras; the screen reads what it needs from its own views and
            // stored flags.
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
