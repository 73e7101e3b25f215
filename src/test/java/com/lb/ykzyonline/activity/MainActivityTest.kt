package com.lb.ykzyonline.activity

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.fragment.CloudFragment
import com.lb.ykzyonline.fragment.MineFragment
import com.lb.ykzyonline.fragment.NewHomeCateFragment
import com.lb.ykzyonline.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.find
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.Steps.tap

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerTest() {
    /**
     * The start as the app joins it: FiringActivity (consent given) fetches the online config, logs the device in
     * and starts MainActivity. MainTab keeps one instance of each tab's fragment for the whole process, so this
     * is the one test that builds MainActivity.
     */
    @Test
    fun mainScreenShowsThreeTabsAndItsStartCallsReachTheServer() {
        PrivacyUtils.savePrivacy(true)
        val firing = Robolectric.buildActivity(FiringActivity::class.java).setup().get()
        var next: Intent? = null
        idleUntil(20) { next = shadowOf(firing).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val bar = find(activity.window.decorView, CommonTabLayout::class.java)!!
        val pager = find(activity.window.decorView, ViewPager::class.java)!!

        assertEquals(listOf("资源", "传输", "我的"), (0 until bar.tabCount).map { bar.getTitleView(it).text.toString() })
        val expected = listOf(NewHomeCateFragment::class.java, CloudFragment::class.java, MineFragment::class.java)
        for (i in listOf(0, 1, 2, 0)) {
            // A tap on the tab switches the pager and shows that tab's fragment.
            tap(((bar.getChildAt(0) as android.view.ViewGroup).getChildAt(i)))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            val shown = activity.supportFragmentManager.fragments.first { expected[i].isInstance(it) }
            assertTrue(shown.requireView().isShown)
        }

        // 我的 shows the device user the start logged in.
        tap(((bar.getChildAt(0) as android.view.ViewGroup).getChildAt(2)))
        val nickname = activity.findViewById<android.widget.TextView>(com.zj.tiankong.R.id.nickname_text)
        idleUntil { nickname.isShown && nickname.text.isNotEmpty() }
        assertEquals(app.config2.UserSession.getInstance().userInfo.nickname, nickname.text.toString())
        assertTrue(nickname.text.endsWith(app.config2.UserSession.getInstance().userId))

        // Latest version and VIP plans come from the server's seed; the "open app" statistic is in its log.
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]
        idleUntil {
            vm.latestVersion.value != null && vm.vipList.value != null &&
                server.statisticsLog().any { it.values.contains("打开APP") }
        }
        assertNotNull(vm.latestVersion.value)
        assertTrue(vm.vipList.value!!.isNotEmpty())
        // The statistic names the device user.
        val user = app.config2.UserSession.getInstance().userId
        assertTrue(server.statisticsLog().any { it["pagename"] == "MainActivity" && it["event_name"] == "打开APP" && it["unique_id"] == user })
    }
}
