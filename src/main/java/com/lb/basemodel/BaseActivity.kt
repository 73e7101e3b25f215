/*
 * Base activity that adapts density on every resource lookup and stays registered on the default
 * EventBus from onCreate to onDestroy. It reports page sessions to Umeng analytics and wires up an
 * optional title bar and immersive status bar. The title bar is found in the content root and
 * cached, and onStart routes its clicks back here, where a left click acts as back. Subclasses
 * shape the status bar by overriding isImmersionEnabled, isStatusBarDarkFont or
 * createImmersionBar. The ImmersionBar built from these is created on first use and reused.
 */
package com.lb.basemodel

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lb.util.AutoSizeHelper
import com.lb.util.UIHandler
import com.umeng.analytics.MobclickAgent

import me.jessyan.autosize.AutoSizeCompat

import p3.b_2
import p3.TitleBarLookup

import app.config.EventBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : AppCompatActivity(), OnTitleBarListener, b_2, TitleBarLookup {

    // 标题栏对象
    private var titleBar: TitleBar? = null
    // 状态栏沉浸
    private var immersionBar: ImmersionBar? = null

    val logTag by lazy { javaClass.simpleName }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // Runs on every getResources call. The global density conversion is handed to UIHandler's
        // runOnUiThread rather than done inline.
        AutoSizeHelper.adapterDensity(this, resources);
        UIHandler.get().runOnUiThread(){
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, and so before any subclass sets its content view.
        AutoSizeHelper.check(this)
        super.onCreate(savedInstanceState)
        // 注册事件总线
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 反注册事件总线
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return the newest one, not the
        // launch intent.
        setIntent(intent);
    }

    open fun getTitleBar(): TitleBar? {
        // Caches the lookup. When no title bar is found the field stays null and the search
        // repeats on the next call.
        if (titleBar == null) {
            titleBar = findTitleBar(getContentRoot())
        }
        return titleBar
    }

    override fun setTitle(@StringRes titleId: Int) {
        setTitle(getString(titleId))
    }

    override fun setTitle(title: CharSequence?) {
        // Ignored when the layout has no title bar.
        getTitleBar()?.setTitle(title)
    }

    override fun finish() {
        super.finish()
        // Hides the soft keyboard as the activity closes.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onLeftClick(titleBar: TitleBar) {
        super<OnTitleBarListener>.onLeftClick(titleBar)
        onBackPressed()
    }

    open fun getContentRoot(): ViewGroup = findViewById(android.R.id.content)

    open fun isImmersionEnabled() = true

    open fun createImmersionBar(): ImmersionBar {
        return ImmersionBar
            .with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .autoDarkModeEnable(true, 0.2f)
    }

    open fun isStatusBarDarkFont() = true

    override fun onStart() {
        super.onStart()
        val bar = getTitleBar()
        // 将标题栏的事件分发到当前页面
        bar?.setOnTitleBarListener(this)
        // 初始化沉浸式状态栏
        if (isImmersionEnabled()) {
            bar?.let { ImmersionBar.setTitleBar(this, it) }
            // Both steps are skipped when a subclass turns immersion off.
            getImmersionBar().init()
        }
    }

    /**
     * 获取状态栏沉浸配置 [ImmersionBar]
     */
    open fun getImmersionBar(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createImmersionBar()
        }
        return immersionBar!!
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so that analytics records each visible session of the activity.
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        Log.d("KaiLun", "onResume: ${javaClass.canonicalName}")

    }

    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any>) {
        // 接收通知
    }
}
