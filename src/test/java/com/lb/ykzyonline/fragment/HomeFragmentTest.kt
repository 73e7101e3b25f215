package com.lb.ykzyonline.fragment

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager
import app.config2.UserSession
import com.lb.provider.ApiFactory
import kotlinx.coroutines.runBlocking
import com.zj.tiankong.Phone
import com.zj.tiankong.Steps
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.R
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** HomeFragment, the home tab's other version, in the MainActivity its code casts its host to (no tab of the app holds it). */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : ServerTest() {

    /** A rank row's 下载 queues the resource's download as unique work and goes to the transfer tab. */
    @Test
    fun rankRowDownloadQueuesTheDownload() {
        Phone.framesFollowTheClock()   // SelectPop's arrow moves endlessly
        val home = HomeFragment()
        // A link taken up before: the transfer card shows it.
        val main = overMain(home) { runBlocking { ApiFactory.api.downlinkDeal(UserSession.get().userId, "3", "", "", "", "", "r1003", "") } }
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { main.findViewById<View>(R.id.down_text) != null }
        tap(main.findViewById<View>(R.id.down_text))
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.cancel_text)?.let(::tap)   // the install-permission prompt, when shown
        shadowOf(Looper.getMainLooper()).idle()

        val works = WorkManager.getInstance(main).getWorkInfosByTag("download").get()
        assertEquals(1, works.size)
        assertEquals(1, Steps.find(main.window.decorView, ViewPager::class.java)!!.currentItem)

        // The transfer card's 下载 offers SelectPop; its 下载 queues that resource too.
        tap(home.requireView().findViewById(R.id.tv_down))
        idleUntil { main.findViewById<View>(R.id.line_down) != null }
        tap(main.findViewById(R.id.line_down))
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.cancel_text)?.let(::tap)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, WorkManager.getInstance(main).getWorkInfosByTag("download").get().size)
    }
}
