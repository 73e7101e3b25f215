package com.zj.tiankong

import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import com.blankj.utilcode.util.SPUtils
import com.lb.ykzyonline.activity.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import stubs.server.AppServer

/** A test on the emulated phone against a fresh server stand-in, the app's stores emptied after it; [overMain] puts a screen no activity hosts over MainActivity. */
abstract class ServerTest {
    protected val server = AppServer()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("app.server", server.baseUrl())
        Phone.setUp()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.server")
        WorkManagerImpl.setDelegate(null)
        SPUtils.getInstance().clear(true)
        MMKV.defaultMMKV().clear().commit()
    }

    /** The app's start (consent given), [started], then [fragment] added over the main screen; once per test class. */
    protected fun overMain(fragment: Fragment, started: () -> Unit = {}): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Steps.start()).setup().get()
        started()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return main
    }
}
