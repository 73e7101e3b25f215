package com.lb.ykzyonline.activity

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkManagerImpl
import com.flyco.tablayout.CommonTabLayout
import com.lb.ykzyonline.entity.MainTab
import com.lb.ykzyonline.fragment.CloudFragment
import com.lb.ykzyonline.fragment.MineFragment
import com.lb.ykzyonline.fragment.NewHomeCateFragment
import com.lb.ykzyonline.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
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
        WorkManagerImpl.setDelegate(null)
    }

    /** Runs the main looper (network answers come back on it) until [done] holds or time runs out. */
    private fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end && !done()) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private inline fun <reified T : android.view.View> find(view: android.view.View): T? = when (view) {
        is T -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find<T>(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun threeTabsShowAndSwitchOnTap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = find<CommonTabLayout>(activity.window.decorView)!!
        val pager = find<ViewPager>(activity.window.decorView)!!

        assertEquals(3, bar.tabCount)
        assertEquals(listOf("资源", "传输", "我的"), (0 until 3).map { bar.getTitleView(it).text.toString() })
        assertEquals(listOf("资源", "传输", "我的"), MainTab.entries.map { it.title })

        val expected = listOf(NewHomeCateFragment::class.java, CloudFragment::class.java, MineFragment::class.java)
        for (i in listOf(0, 1, 2, 0)) {
            // A tap on the tab's title switches the pager and shows that tab's fragment.
            bar.getTitleView(i).let { (it.parent as android.view.View).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, bar.currentTab)
            assertEquals(i, pager.currentItem)
            val shown = activity.supportFragmentManager.fragments.first { expected[i].isInstance(it) }
            assertTrue(shown.isAdded)
            assertNotNull(shown.view)
            assertTrue(shown.requireView().isShown)
        }
    }

    @Test
    fun startCallsReachTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]

        idleUntil {
            vm.latestVersion.value != null && vm.vipList.value != null &&
                server.statisticsLog().any { it.values.contains("打开APP") }
        }
        // Latest version and VIP plans come from the server's seed; the "open app" statistic is in its log.
        assertNotNull(vm.latestVersion.value)
        assertTrue(vm.vipList.value!!.isNotEmpty())
        assertTrue(server.statisticsLog().any { it.values.contains("MainActivity") && it.values.contains("打开APP") })
    }
}
