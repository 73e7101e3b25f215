package com.lb.ykzyonline.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.config2.UserSession
import app.request.RequestDispatcher
import com.flyco.tablayout.CommonTabLayout
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.dialog.SignPop
import com.lb.ykzyonline.dialog.UpdatePop
import com.lb.ykzyonline.down.AdRewardStore
import com.lb.ykzyonline.down.DownStatus
import com.lb.ykzyonline.down.DownloadPrefs
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.zj.tiankong.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.Steps.find
import com.zj.tiankong.Steps
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.tap

/** The 我的 tab (MainTab keeps its fragments per process: MainActivity is built once here). */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : ServerTest() {
    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        kotlin.concurrent.thread { result = block() }.join()
        return result!!
    }

    /** Account panel (a non-member's traffic bar at 300 of 600 MB), sign-in, then a paid VIP purchase shown back on the panel. */
    @Test
    fun accountPanelSignInAndPaidVip() {
        repeat(3) { AdRewardStore.incrementWatchCount() }
        DownloadPrefs.currencyBytes = 300L * 1024 * 1024
        val main = Robolectric.buildActivity(MainActivity::class.java, Steps.start()).setup()
        val root = main.get().window.decorView
        tap(((find(root, CommonTabLayout::class.java)!!.getChildAt(0) as ViewGroup).getChildAt(2)))
        assertEquals(2, find(root, ViewPager::class.java)!!.currentItem)
        val user = UserSession.getInstance().userInfo
        fun text(id: Int) = root.findViewById<TextView>(id)?.text.toString()   // the tab's views come with the next frames
        assertTrue(idleUntil { text(R.id.nickname_text) == user.nickname })
        assertEquals("ID:${user.id}", text(R.id.user_id_text))
        assertEquals("您还不是VIP会员，开通享高速下载", text(R.id.vip_title_text))
        assertEquals(50, root.findViewById<ProgressBar>(R.id.traffic_progress).progress)

        // Sign-in: the server counts it, the button turns to 已签到 and the sign popup shows; a second tap is refused.
        tap(root.findViewById<View>(R.id.sign_button))
        assertTrue(idleUntil { find(root, SignPop::class.java) != null && UserSession.getInstance().userInfo.sign_today == 1 })
        assertEquals("已签到", text(R.id.sign_button))
        tap(root.findViewById<View>(R.id.sign_button))
        assertTrue(toasts().contains("当天已签到，请明日再来"))

        // VIP: the tap opens VipActivity; the test pays (the pay app and the provider's notice to the server).
        val task = DownloadTask(id = 7, name = "t", type = 0, url = "n", urlVip = "v", urlNormal = "n", localPath = "/tmp/t", status = DownStatus.PAUSED)
        val dao = MyApplication.instance.db.getTaskDao()
        offMain { dao.insert(task) }
        tap(root.findViewById<View>(R.id.vip_layout))
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        assertTrue(idleUntil { vip.findViewById<RecyclerView>(R.id.recyclerView).adapter != null })
        val order = vip.viewModel!!.buyVipResult
        RequestDispatcher.payNext { server.markPaid(order.value!!.orderNo) }
        tap(vip.findViewById<View>(R.id.tv_pay))
        assertTrue(idleUntil { vip.isFinishing })
        assertTrue(toasts().contains("支付成功"))
        assertTrue(idleUntil { offMain { dao.getById(7)!!.isVip } })

        // Back on 我的: the panel reads the user again and shows the badge and end date.
        main.pause().resume()
        assertTrue(idleUntil { text(R.id.vip_title_text) == "您已是VIP会员" })
        assertEquals(R.drawable.ic_user_vip, shadowOf(root.findViewById<View>(R.id.vip_badge).background).createdFromResId)
        assertTrue(root.findViewById<View>(R.id.vip_end_text).isShown)
        assertTrue(text(R.id.vip_end_text).startsWith("会员到期时间：20"))
        // The server's latest version is the app's own: no update popup.
        assertTrue(main.get().viewModel!!.latestVersion.value != null)
        assertNull(find(root, UpdatePop::class.java))
    }
}
