package com.lb.ykzyonline

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.blankj.utilcode.util.SPUtils
import app.config2.OnlineConfigStore
import app.config2.UserSession
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class StartLoginTest {
    private val server = AppServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.server", server.baseUrl())
        PrivacyUtils.savePrivacy(true)
        // The device id the login sends (read only after consent).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-start-1")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.server")
        WorkManagerImpl.setDelegate(null)
        // blankj's SPUtils keeps its preferences across tests: drop the consent saved here.
        SPUtils.getInstance().clear(true)
    }

    private fun start(): String? =
        waitForStart(Robolectric.buildActivity(FiringActivity::class.java).setup().get())

    @Test
    fun startSavesOnlineConfigAndLogsTheDeviceIn() {
        assertEquals(MainActivity::class.java.name, start())
        assertNotNull(OnlineConfigStore.getInstance().onlineConfig)
        val first = UserSession.getInstance().userId
        assertTrue(first.isNotEmpty())

        // Same device again: the server hands back the same user.
        assertEquals(MainActivity::class.java.name, start())
        assertEquals(first, UserSession.getInstance().userId)
    }

    @Test
    fun serverDownStillOpensTheMainScreen() {
        // Nothing answers at the configured address: both start calls fail, and the start goes on.
        server.stop()
        assertEquals(MainActivity::class.java.name, start())
    }
}
