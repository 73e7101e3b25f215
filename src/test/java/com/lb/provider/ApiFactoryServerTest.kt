package com.lb.provider

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

import stubs.server.AppServer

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
    }

    @Test
    fun onlineConfigAndTemporaryLoginGoToTheConfiguredServer() = runBlocking {
        val config = ApiFactory.api.getOnlineConfig()
        assertTrue(config.isSuccess)
        assertNotNull(config.data)
        assertEquals(1, config.data!!.is_show_main())

        val first = ApiFactory.api.temporaryLogin("device-a", "test-ua", "oaid-a")
        val again = ApiFactory.getApi().temporaryLogin("device-a", "test-ua", "oaid-a")
        val other = ApiFactory.api.temporaryLogin("device-b", "test-ua", "oaid-b")
        assertTrue(first.isSuccess)
        assertEquals(first.data!!.id, again.data!!.id)
        assertNotEquals(first.data!!.id, other.data!!.id)

        // An absolute URL of API.kt (another host) is answered by the same server.
        val types = ApiFactory.api.getDramaTypeList()
        assertTrue(types.isSuccess)
        assertTrue(types.data!!.isNotEmpty())
    }
}
