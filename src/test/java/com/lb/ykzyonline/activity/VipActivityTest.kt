package com.lb.ykzyonline.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.config2.UserSession
import app.request.RequestDispatcher
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.zj.tiankong.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.widget.TextView
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.Steps
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.tap
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class VipActivityTest : ServerTest() {
    /** Without a test's pay call, buying with either pay type is cancelled; a pay the server never got grants nothing. */
    @Test
    fun buyingWithoutPayingLeavesTheUserNotVip() {
        Steps.start()
        val vip = Robolectric.buildActivity(VipActivity::class.java, Intent().putExtra("gameName", "我的")).setup().get()
        idleUntil { vip.findViewById<RecyclerView>(R.id.recyclerView).adapter != null }
        for ((type, name) in listOf(R.id.ll_wechat to "微信", R.id.ll_alipay to "支付宝")) {
            tap(vip.findViewById<View>(type))
            tap(vip.findViewById<View>(R.id.tv_pay))
            assertTrue(idleUntil { server.statisticsLog().any { it.values.containsAll(listOf("支付取消", "来源-会员页-$name")) } })
        }
        assertEquals(2, toasts().count { it == "支付取消" })
        // The pay app reports success but the server has no payment: find_order refuses the unpaid order.
        RequestDispatcher.payNext {}
        tap(vip.findViewById<View>(R.id.tv_pay))
        idleUntil(3) { false }
        assertFalse(toasts().contains("支付成功"))
        assertFalse(vip.isFinishing)
        assertFalse(UserSession.getInstance().isVip())
        assertEquals("您还不是VIP会员", vip.findViewById<TextView>(R.id.tv_vip_state).text.toString())
    }

    /** A user with an avatar (a tall picture) sees the plans side by side, picks 年度会员 and pays: the user gets its level. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as drawn: legacy graphics make each line 41 px high
    fun userWithAvatarBuysTheSecondPlan() {
        Steps.start()
        val head = File.createTempFile("head", ".png").apply { ImageIO.write(BufferedImage(720, 1080, BufferedImage.TYPE_INT_RGB), "png", this) }
        val vm = MainViewModel()
        vm.uploadAvatar(head.path)
        assertTrue(idleUntil { vm.avatarUpload.value != null })
        vm.loadUserInfo()
        assertTrue(idleUntil { !UserSession.getInstance().userInfo.avatar.isNullOrEmpty() })
        val vip = Robolectric.buildActivity(VipActivity::class.java, Intent().putExtra("gameName", "我的")).setup().get()
        val plans = vip.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { plans.adapter != null && vip.findViewById<ImageView>(R.id.head_img).drawable != null })
        idleUntil { !vip.window.decorView.isLayoutRequested }
        assertEquals(2, plans.childCount)
        tap(plans.getChildAt(1))
        RequestDispatcher.payNext { server.markPaid(vip.viewModel!!.buyVipResult.value!!.orderNo) }
        tap(vip.findViewById<View>(R.id.tv_pay))
        assertTrue(idleUntil { UserSession.getInstance().userInfo.vip_count == 2 })
    }
}
