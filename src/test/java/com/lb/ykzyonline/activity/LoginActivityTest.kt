/*
 * Walks SMS login against the stub server after Steps.start has logged the device in. It checks
 * the form's texts, sends a code, enters a wrong code and then the right one. The wrong code is
 * picked to differ from whatever the server sent. Entering the right code alone finishes the
 * activity. After that the session keeps the device user's id and gains the phone.
 */
package com.lb.ykzyonline.activity

import android.view.View
import android.widget.EditText
import app.config2.UserSession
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
import com.zj.tiankong.Steps
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.tap

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : ServerTest() {
    /** SMS login: the form (no one-tap button: JVerification is unavailable), a refused code, then the sent one. */
    @Test
    fun smsLoginLinksThePhoneToTheDeviceUser() {
        Steps.start()
        val deviceUser = UserSession.getInstance().userId
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val shown = shownTexts(login.window.decorView)
        assertTrue(shown.containsAll(listOf("获取验证码", "用户协议", "隐私政策")))
        // 一键登录 must be absent, since JVerification is unavailable here.
        assertFalse(shown.contains("一键登录"))

        val phone = "13812345678"
        login.findViewById<EditText>(R.id.etPhone).setText(phone)
        tap(login.findViewById<View>(R.id.sendCode))
        assertTrue(idleUntil { server.sentCode(phone) != null })
        // Re-setting the same number during the countdown must leave the send button disabled.
        login.findViewById<EditText>(R.id.etPhone).setText(phone)   // an edit during the countdown does not free the button
        assertFalse(login.findViewById<View>(R.id.sendCode).isEnabled)
        val code = server.sentCode(phone)
        // If the sent code is 000000 the wrong one is 111111, otherwise 000000, so it never
        // matches.
        login.findViewById<EditText>(R.id.etCode).setText(if (code == "000000") "111111" else "000000")
        idleUntil(2) { false }
        assertFalse(login.isFinishing)

        // No submit is tapped: setting the correct code alone ends the login.
        login.findViewById<EditText>(R.id.etCode).setText(code)
        assertTrue(idleUntil { login.isFinishing })
        assertTrue(toasts().contains("登录成功"))
        assertTrue(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))
        // The phone is linked to the existing device user; no new user id is made.
        assertEquals(deviceUser, UserSession.getInstance().userId)
        assertEquals(phone, UserSession.getInstance().userInfo.phone)
    }
}
