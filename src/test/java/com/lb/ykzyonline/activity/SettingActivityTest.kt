/*
 * Drives the settings screen's log-off question for a signed-in user: the login flag is written to
 * MMKV before SettingActivity is built, then 注销账号 is tapped, LogOffPop's two choices are checked
 * and 取消 is tapped. The stored flag must stay true and the activity must stay open.
 */
package com.lb.ykzyonline.activity

import android.view.View
import com.lb.ykzyonline.dialog.LogOffPop
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.Steps.find
import com.lb.ykzyonline.texts
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps
import com.zj.tiankong.Steps.tap

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : ServerTest() {
    /**
     * Returns null once no LogOffPop is attached under root, which is how the test sees the
     * question closed.
     */
    private fun logOffPop(root: View) = find(root, LogOffPop::class.java)

    /** A signed-in user's 注销账号 asks first (确认注销 / 取消); 取消 closes the question and keeps the account. */
    @Test
    fun logOffAsksAndCancelKeepsTheAccount() {
        Steps.start()
        // Written before the activity is built, so the screen starts as for a signed-in user.
        MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.findViewById<View>(R.id.log_off))
        assertTrue(idleUntil { logOffPop(settings.window.decorView)?.isShow == true })
        val pop = logOffPop(settings.window.decorView)!!
        assertEquals(listOf("确认注销", "取消"), texts(pop))

        tap(pop.findViewById<View>(R.id.cancel_text))
        assertTrue(idleUntil { logOffPop(settings.window.decorView) == null })
        assertTrue(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))
        assertFalse(settings.isFinishing)
    }
}
