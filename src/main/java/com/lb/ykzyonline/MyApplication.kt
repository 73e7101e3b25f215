/*
 * Sets up the process-wide application object. It initializes WorkManager by hand, runs SDK setup,
 * and wipes WebView data in the main process. Further SDKs start only after privacy consent.
 * Counting started activities detects foreground and background switches: coming forward sweeps
 * stale download notifications, going back cancels backups and reposts the current download's
 * progress. A lazily built Room database and an IO coroutine scope are shared by these callbacks,
 * so the static instance must be set in onCreate before any of them run.
 */
package com.lb.ykzyonline

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewDatabase
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.NovSdkConfig
import com.lb.basemodel.BaseApplication
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.ChannelUtils
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.backup.BackupScheduler
import com.lb.ykzyonline.down.AppDb
import com.lb.ykzyonline.down.DownloadNotifier
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.down.TaskDao
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.config.AdConfig
import app.config.SdkInitializer
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.config2.UserSession

class MyApplication : BaseApplication() {

    /**
     * Nothing shown assigns this, and reading topActivity before it is set throws. The weak
     * reference lets a finished activity be collected.
     */
    @SuppressLint("StaticFieldLeak")
    @Volatile
    lateinit var weakTopActivity: WeakReference<Activity>
    val topActivity: Activity?
        get() = weakTopActivity.get()

    /**
     * Holds the number of started-but-not-stopped activities; the lifecycle callbacks below change
     * it on the main thread.
     */
    var startedCount = 0

    val db: AppDb by lazy {
        // Built on first access of db. Only the 4 to 5 upgrade has a migration; any other version
        // gap without one drops and recreates the tables, losing stored task rows.
        Room.databaseBuilder(this, AppDb::class.java, "JINNIN.db")
            .addCallback(AppDb.callback)        // 种子数据
            .fallbackToDestructiveMigration()
            .addMigrations(AppDb.migration4To5)
            .build()
    }

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings. Nothing cancels this
     * scope, so it lives as long as the process.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        // Assigned in onCreate; appContext() or any access before then throws.
        lateinit var instance: MyApplication

        // Assigned only when consent was given and this is the main process; in every other case,
        // touching it throws.
        lateinit var wxApi: IWXAPI

        fun appContext(): Context = instance

        // 类加载时设置全局默认刷新头部/脚部
        init {
            // 全局设置默认刷新头部创建者
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                createRefreshHeader2(context, layout)
            }
            // 全局设置默认刷新脚部创建者
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
                createRefreshFooter2(context, layout)
            }
        }

        // Called for each SmartRefreshLayout that has no header of its own, through the creator
        // registered in the companion init block.
        fun createRefreshHeader2(context: Context, layout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context)
        }

        fun createRefreshFooter2(context: Context, layout: RefreshLayout): RefreshFooter {
            // setDrawableSize returns the footer itself, so the configured instance is returned
            // directly.
            return ClassicsFooter(context).setDrawableSize(20f)
        }

        // The logged time is wall-clock milliseconds at the moment the callback fires, not an
        // elapsed duration.
        private fun logInitResult(code: Int, result: String) =
            Log.d(  "MyApp",
                "[init] code = $code result = $result consists = ${System.currentTimeMillis()}")

        /** 空闲期真正的初始化逻辑 */
        private fun runIdleInit(app: MyApplication): Boolean {
            app.initSmartRefresh()
            return false   // 返回 false 只执行一次
        }
    }

    fun initNovSdk() {
        // Both debug output and new-user mode are switched on unconditionally.
        val config = NovSdkConfig.Builder().debug(true).newUser(true).build()
        config.setPrivacyController(object : IDJXPrivacyController() {
            // Reports teenager mode as off on every query.
            override fun isTeenagerMode(): Boolean = false
        })
        DJXSdkConfig.Builder().build()
        NovSdk.init(this, "YOUR_NOVSDK_APP_ID", config)
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCreate() {
        super.onCreate()

        // 1. 把 WorkManager 自己的配置先拿到
        val config = Configuration.Builder()
            .setDefaultProcessName(packageName)
            .setJobSchedulerJobIdRange(1000, 2000)
            .build()

        // 2. 手动初始化 —— 一定要在第一次访问 WorkManager 之前
        WorkManager.initialize(this, config)
        // Must be set before SdkInitializer and the callbacks below, which reach the app through
        // instance or appContext().
        instance = this

        SdkInitializer.init(this)

        if (ProcessUtils.isMainProcess()) {
            // A throwaway WebView is needed because clearCache and clearHistory are instance
            // methods; the wipe repeats on every main-process launch, so web sessions never
            // survive a restart.
            val webView = WebView(this)
            // 清除缓存
            webView.clearCache(true)
            webView.clearHistory()

            // 清除本地存储
            WebStorage.getInstance().deleteAllData()

            // 清除HTTP认证数据
            WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()

            // 清除Cookies
            CookieManager.getInstance().removeAllCookies(null)
            // flush writes the cookie removal to storage instead of leaving it in memory.
            CookieManager.getInstance().flush()

            webView.destroy() // 释放资源
        }

        // Consent is read once here, so consent granted later takes effect in this block only on
        // the next launch.
        if(PrivacyUtils.isAgree() && ProcessUtils.isMainProcess()) {
            wxApi = WXAPIFactory.createWXAPI(this, AdConfig.wechatAppId, true) //初始化微信
            wxApi.registerApp(AdConfig.wechatAppId)
            PrivacyUtils.initSdk()
            JVerificationInterface.setDebugMode(false)
            // The result callback only logs; a failing code does not stop startup.
            JVerificationInterface.init(this) { code: Int, result: String ->
                logInitResult(code, result)
            }
        }

        // The handler runs on this main looper the first time its queue goes idle, after onCreate
        // returns, keeping that work off the startup path.
        Looper.myQueue().addIdleHandler{
            runIdleInit(this)
        }

        GlobalScope.launch(Dispatchers.IO) {
        }

        // The process-level onStop fires once no activity of the app is visible, not for each
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                scope.launch {
                    db.getTaskDao().updateStatusByCode(1, 4)   // 下载中 → 等待
                }
            }
        })

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // Runs on each process start, on IO, so queued downloads continue after a restart.
            SerialDownloadHub.resumePipeline()
        }

        // 3. 统计已启动的 Activity 数，处理前后台切换
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityStarted(activity: Activity) {
                // The post-increment compares the old value: going from 0 to 1 means the first
                // activity became visible.
                if (startedCount++ == 0) {
                    // 进前台时补充检查
                    scope.launch {
                        // 1. 取消残留的“下载中”通知
                        DownloadNotifier.getCurrentTask()?.let {
                            DownloadNotifier.cancelNotification(instance, it.id)
                            DownloadNotifier.setCurrentTask(null)
                        }

                        // 2. 清扫孤儿通知
                        val nm = NotificationManagerCompat.from(instance)
                        // Ids of tasks the database still marks as downloading; their
                        // notifications are kept.
                        val alive = db.getTaskDao().getDownloadingTasks()
                            .map { it.id }
                            .toSet()
                        // Cancels the foreground notification id of each task id from 0 to 9999
                        // that is not downloading; ids of 10000 and above are not swept.
                        for (id in 0 until 10_000) {           // 假设 id 上限 10k
                            if (id !in alive) nm.cancel(DownloadWorker.foregroundId(id))
                        }
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // When this brings the count back to 0, the last visible activity has stopped and
                // the app is in the background.
                startedCount--
                if (startedCount == 0) {
                    scope.launch {
                        BackupScheduler.cancelBackups(activity)
                        DownloadNotifier.getCurrentTask()?.let {
                            // Reposts the current task's notification with progress 0.
                            DownloadNotifier.showProgress(
                                instance,
                                it,
                                0
                            )
                        }
                    }
                }
            }

            // 其余回调空实现
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
    }

    fun initAppLog() {
        // The channel comes from ChannelUtils, so each build channel reports its own value.
        val config = InitConfig("YOUR_APPLOG_APP_ID" /*在巨量引擎申请的AppID*/, ChannelUtils.getChannel()/*渠道,google_play*/)
        config.setUriConfig(0)
        config.setAutoTrackEnabled(true)//此处设置一个true
        config.setLogEnable(AppUtils.isAppDebug())
        // This is a static setting on AppLog, applied before init reads its config.
        AppLog.setEncryptAndCompress(true)
        config.setEnablePlay(true)
        config.setAutoStart(true)//此处设置一个true
        AppLog.init(Utils.getApp(), config)
        LogUtils.e("初始化----->>>>>>")
    }

    /**
     * A type of 1 sends the first scene label; any other value, not only 2, sends the second.
     */
    private fun reportExitEvent(uid: String, type: Int) { // 1=小退 2=大退
        scope.launch {
            // The empty successBlock means the response is ignored.
            launchFlow(
                requestCall = {
                    val scene = if (type == 1) "小退" else "大退"
                    ApiFactory.api.statistics(
                        uid,
                        type,
                        "MyApplication",
                        scene,
                        "退出",
                        "",
                        1
                    )
                },
                successBlock = {}
            )
        }
    }

    private fun resumeDownloadIfNotFull(
        wm   : WorkManager,
        dao  : TaskDao
    ) {
        scope.launch {
            /* --------------------- ① 查队列 --------------------- */
            val workInfos = wm.getWorkInfosByTag("download_tag_all").get()
            val running   = workInfos.count {
                it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED
            }
            // Example: a non-VIP user with 2 running or enqueued downloads hits 2 >= 2 and nothing
            // resumes; a VIP user with 2 still gets one more.
            val limit     = if (UserSession.instance.isVip) 3 else 2
            if (running >= limit) {
                Log.d("DownloadResume", "已达上限($running/$limit)，不再恢复")
                return@launch
            }

            /* --------------------- ② 取等待中任务 --------------------- */
            dao.getByStatus(4)
                .minByOrNull { it.serialNo }
                ?.let {
                    // Of all tasks with status 4, the one with the lowest serialNo is reset and
                    // then started, e.g. serials 5 and 3 give 3; with no such task nothing
                    // happens.
                    dao.resetStatus(it.id)
                    SerialDownloadHub.requestStart(it.id)
                }
        }
    }
}
