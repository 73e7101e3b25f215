/*
 * Exercises the popups that buy VIP, on the resource page and on the 传输 tab. Each pay is first
 * tried with no RequestDispatcher.payNext set, so it is cancelled and logged as 支付取消 with the
 * popup's source; then payNext marks the order paid on the test server before the last pay button
 * is tapped, and the user must end up VIP. The local tap helper waits for a popup of the given
 * class to show before tapping inside it, and paidIs checks the toast and the session together.
 */
package com.lb.ykzyonline.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config2.UserSession
import app.request.RequestDispatcher
import com.flyco.tablayout.CommonTabLayout
import com.lb.ykzyonline.dialog.SVipBuyPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.dialog.VipDownPop
import com.lb.ykzyonline.fragment.CloudFragment
import com.lxj.xpopup.core.BasePopupView
import com.zj.tiankong.Phone
import com.zj.tiankong.R
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps
import com.zj.tiankong.Steps.find
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The popups that buy VIP reach VipActivity's pay path: unpaid unless the test pays. */
@RunWith(RobolectricTestRunner::class)
class VipPopsTest : ServerTest() {
    /** Waits for the popup of [type] under [root] and taps its view [id]. */
    private fun <T : BasePopupView> tap(root: View, type: Class<T>, id: Int) {
        // The popup shows only after frames run; until then find returns null or isShow is false.
        assertTrue(idleUntil { find(root, type)?.isShow == true })
        tap(find(root, type)!!.findViewById<View>(id)!!)
    }

    /**
     * Both must agree: false needs no 支付成功 toast and a non-VIP session, true needs the toast and a
     * VIP session.
     */
    private fun paidIs(success: Boolean) = toasts().contains("支付成功") == success && UserSession.getInstance().isVip() == success

    /** The resource page's 下载 for a free user offers SpeedSvipPop; its pay button buys. */
    @Test
    fun resourcePagePopBuysUnpaidUnlessPaid() {
        Phone.framesFollowTheClock()
        Steps.start()
        val deal = Robolectric.buildActivity(DownLinkDealActivity::class.java).setup().get()
        val vm = deal.viewModel!!
        assertTrue(idleUntil { vm.vipList.value != null })
        tap(deal.findViewById<View>(R.id.k)!!)
        // Its price line is the plan's (the first plan on this channel).
        assertTrue(idleUntil { find(deal.window.decorView, SpeedSvipPop::class.java)?.isShow == true })
        assertEquals("18元/30天", find(deal.window.decorView, SpeedSvipPop::class.java)!!.findViewById<TextView>(R.id.tv_money).text)
        tap(deal.window.decorView, SpeedSvipPop::class.java, R.id.cl_pay)
        assertTrue(idleUntil { toasts().contains("支付取消") })
        assertTrue(paidIs(false))

        // The lambda runs only when the pay happens, so it reads the order created by the next tap
        // and marks that order paid on the server.
        RequestDispatcher.payNext { server.markPaid(vm.buyVipResult.value!!.orderNo) }
        // The popup is opened again for the paid try.
        tap(deal.findViewById<View>(R.id.k)!!)
        tap(deal.window.decorView, SpeedSvipPop::class.java, R.id.cl_pay)
        assertTrue(idleUntil { paidIs(true) })
    }

    /** On 传输: the SVIP banner's SpeedSvipPop, SVipBuyPop and a free download's VipDownPop buy. */
    @Test
    fun transferTabPopsBuyUnpaidUnlessPaid() {
        Phone.framesFollowTheClock()
        val main = Robolectric.buildActivity(MainActivity::class.java, Steps.start()).setup().get()
        val root = main.window.decorView
        // The tab layout's first child holds the tab views; child 1 is the second tab, 传输.
        tap(((find(root, CommonTabLayout::class.java)!!.getChildAt(0) as ViewGroup).getChildAt(1)))
        // Takes the first CloudFragment that has a view, since a fragment without one cannot be
        // tapped in.
        fun cloud() = main.supportFragmentManager.fragments.filterIsInstance<CloudFragment>().firstOrNull { it.view != null }
        assertTrue(idleUntil { cloud() != null })
        val cloud = cloud()!!
        val vm = cloud.viewModel!!
        assertTrue(idleUntil { vm.vipList.value != null })
        // A cancelled pay logs 支付取消 with the popup's source and opens VipActivity.
        fun cancelled(source: String) = server.statisticsLog().any { it.values.containsAll(listOf("支付取消", "来源-$source")) }
        tap(cloud.requireView().findViewById<View>(R.id.cl_gif)!!)
        tap(root, SpeedSvipPop::class.java, R.id.cl_pay)
        assertTrue(idleUntil { cancelled("底部弹窗VIP") })
        // Opens SVipBuyPop by calling the fragment rather than through a tap.
        cloud.callShowSvipBuyPop()
        tap(root, SVipBuyPop::class.java, R.id.rl_speed)
        assertTrue(idleUntil { cancelled("SVIP弹窗-主动") })
        // Read once, after both cancelled pays; it checks only the next started activity.
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(paidIs(false))

        // Set before VipDownPop opens; the order number is read when its pay runs.
        RequestDispatcher.payNext { server.markPaid(vm.buyVipResult.value!!.orderNo) }
        cloud.callShowVipDownPop()
        tap(root, VipDownPop::class.java, R.id.tv_speed)
        assertTrue(idleUntil { paidIs(true) })
    }
}
