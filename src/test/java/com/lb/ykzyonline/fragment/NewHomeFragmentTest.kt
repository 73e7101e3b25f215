package com.lb.ykzyonline.fragment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.blankj.utilcode.util.SPUtils
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.MainActivity
import com.zj.tiankong.Phone
import com.zj.tiankong.Steps
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer

/** NewHomeFragment21, the built copy of the home tab's other version, over MainActivity (no tab of the app holds it). */
@RunWith(RobolectricTestRunner::class)
class NewHomeFragmentTest {
    private val server = AppServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.server", server.baseUrl())
        Phone.setUp()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.server")
        WorkManagerImpl.setDelegate(null)
        SPUtils.getInstance().clear(true)
    }

    /** The rank list comes from the server; a tap opens the resource's download screen. */
    @Test
    fun listsTheRankAndATapOpensTheResource() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Steps.start()).setup().get()
        val home = NewHomeFragment21()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)   // the seed's top-level resources
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var opened: Intent? = null
        idleUntil { opened = shadowOf(main).nextStartedActivity; opened?.component?.className == DownLinkDealActivity::class.java.name }
        assertEquals(DownLinkDealActivity::class.java.name, opened!!.component!!.className)
    }
}
