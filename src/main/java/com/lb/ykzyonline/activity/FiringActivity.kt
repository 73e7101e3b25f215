/*
 * Runs the launch sequence. onCreate stops early for an activity brought to front, otherwise it
 * shows the layout and waits for privacy consent before handleIntent runs. handleIntent starts the
 * SDKs, stores a deep-link resource_id and, 800 ms later, calls goMain. goMain fetches the online
 * config, then toMain performs a temporary login and saves the session, and the chain ends on the
 * ad splash or MainActivity. Each launchFlow call takes a continuing lambda, the request and a
 * result handler, and the result handler only moves on for a non-null result.
 */
package com.lb.ykzyonline.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.lb.basemodel.BaseMVVMActivity
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.MMKVUtils
import com.lb.util.PrivacyUtils
import com.lb.util.TelephoneUtil
import com.lb.util.UIHandler
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.databinding.ActivityFiringBinding
import com.lb.ykzyonline.dialog.PrivacyPop
import com.lb.ykzyonline.util.gdutil.TTAdManagerHolder
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import me.jessyan.autosize.internal.CancelAdapt
import app.config2.OnlineConfigStore
import app.config2.UserSession

/*
* 启动页面逻辑
* */
class FiringActivity : BaseMVVMActivity<MainViewModel, ActivityFiringBinding>(), CancelAdapt {


    /**
     * checkSplashTimeout compares the time since onCreate against splashDuration.
     */
    private var startTime: Long = 0
    private var splashDuration: Long = 0

    /**
     * A single Runnable instance is kept here so that every reschedule posts the same object.
     */
    private val skipRunnable = Runnable { checkSplashTimeout() }

    override fun createBinding(): ActivityFiringBinding =
         ActivityFiringBinding.inflate(layoutInflater)


    override fun initView() {

    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // An intent with this flag reached a task that was already running, so finishing here
        // avoids starting a second launch sequence on top of it.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        setContentView(R.layout.activity_firing)
        // SDK setup in handleIntent runs only on the two consent paths below.
        if (!PrivacyUtils.isAgree()) {
            XPopup.Builder(this)
                .setPopupCallback(object :
                    SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Dismissal alone does not mean the user consented, so consent is checked
                        // again here. Without it, the screen stays where it is.
                        if (PrivacyUtils.isAgree()) {
                            handleIntent(intent)
                        }
                    }
                })
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyPop(this)).show()
        } else {
            handleIntent(intent)
        }
    }

    private fun handleIntent(intent: Intent?) {
        TTAdManagerHolder.init(this, null)
        MyApplication.instance.initAppLog()
        MyApplication.instance.initNovSdk()

        if (intent?.action == Intent.ACTION_VIEW) {
            val data = intent?.data
            if (data != null) {
                val scheme = data.scheme
                val host = data.host
                if ("jinniu" == scheme && "open" == host) {
                    val resourceId = data.getQueryParameter("resource_id")
                    LogUtils.e("resource_id-->>", resourceId)
                    MMKVUtils.put("resource_id", resourceId)
                    UIHandler.get().postDelayed({ goMain() }, 800)
                    return
                }
            }
        }
        // Deep-link and ordinary launches both wait 800 ms before goMain.
        UIHandler.get().postDelayed({ goMain() }, 800)
    }

    private fun checkSplashTimeout() {
        val elapsed = System.currentTimeMillis() - startTime
        // With splashDuration 3000, an elapsed time of 1200 reschedules the check for 1800 ms
        // later. An elapsed time of 3100 opens MediationSplashActivity.
        if (elapsed > splashDuration) {
            // 已超过等待时长 → 进入 MediationSplashActivity
            startActivity(Intent(this, MediationSplashActivity::class.java))
            finish()
            // Zero animation resources suppress the transition after finish.
            overridePendingTransition(0, 0)
        } else {
            scheduleSplashCheck(splashDuration - elapsed)
        }
    }

    private fun scheduleSplashCheck(delay: Long) {
        // A remaining time of zero or less is posted without delay instead of being passed to
        // postDelayed.
        if (delay <= 0) {
            UIHandler.get().post(skipRunnable)
        } else {
            UIHandler.get().postDelayed(skipRunnable, delay)
        }
    }

    //进入主页
    private fun goMain() {
        launchFlow({
            toMain()
        }, {
            ApiFactory.api.getOnlineConfig()
        }, {
            // A null config is neither saved nor continued from this handler.
            if (it != null) {
                OnlineConfigStore.getInstance().saveOnlineConfig(GsonUtils.toJson(it))
                toMain()
            }
        })
    }

    //进入登录
    private fun toMain() {
        launchFlow({
            jumpToMain()
        }, {
            ApiFactory.api.temporaryLogin(
                TelephoneUtil.getAndroidId(),
                TelephoneUtil.getUa(),
                TelephoneUtil.getOaid()
            )
        }, {
            if (it != null) {
                UserSession.getInstance().saveUserInfo(GsonUtils.toJson(it))
                // commit writes synchronously, so vip_count is stored before the next screen
                // starts.
                MMKV.defaultMMKV().putInt("vip_count", it.vip_count).commit()
                UserSession.getInstance().refreshUserState()
                UserSession.getInstance().notifyUserChanged()
                LogUtils.e("UserInfoBean--id-->>",it.id)
                // The splash ad is shown only when the ad SDK initialised and NEWUSERINFO is
                // stored as false. Because the default is true, a missing flag goes straight to
                // main.
                if (TTAdManagerHolder.initSuccess && !MMKVUtils.getBool(
                        "NEWUSERINFO",
                        true
                    )
                ) {
                    startActivity(
                        Intent(
                            this@FiringActivity,
                            MediationSplashActivity::class.java
                        )
                    )
                    finish()
                } else {
                    jumpToMain()
                }
            }
        })

    }


    private fun jumpToMain() {
        // Finishing here keeps the launch screen out of the back stack.
        MainActivity.start(this)
        finish()
    }


}
