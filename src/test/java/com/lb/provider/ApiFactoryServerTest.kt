package com.lb.provider

import androidx.work.impl.WorkManagerImpl
import app.config2.UserSession
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class ApiFactoryServerTest {
    private val server = AppServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.server", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.server")
        // MyApplication.onCreate initialises WorkManager itself; let the next test's app do it again.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun requestsGoToTheConfiguredServerWithTheSavedUsersToken() = runBlocking {
        // No user saved yet: the server can't tell who asks.
        assertFalse(ApiFactory.api.userInfo().isSuccess)

        val first = ApiFactory.api.temporaryLogin("device-a", "test-ua", "oaid-a").data!!
        val other = ApiFactory.api.temporaryLogin("device-b", "test-ua", "oaid-b").data!!
        assertNotEquals(first.id, other.id)

        // Saved as the start saves it, the user's token goes with later requests.
        UserSession.getInstance().saveUserInfo(GsonUtils.toJson(first))
        assertEquals(first.id, ApiFactory.api.userInfo().data!!.id)

        // An absolute URL of API.kt (another host) is answered by the same server.
        assertTrue(ApiFactory.api.getDramaTypeList().isSuccess)
    }
}
