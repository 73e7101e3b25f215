package com.lb.ykzyonline.activity

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.config2.UserSession
import com.zj.tiankong.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest : ServerTest() {
    /**
     * The avatar goes up to upload_avatar_new, which keeps the picture and serves it at the address it hands back
     * (the PictureSelector stand-in cancels every pick: the test hands the picked file to the upload itself).
     * The nickname: an empty one is refused, a longer one is cut to 10 characters and saved.
     */
    @Test
    fun avatarUploadAndNicknameEdit() {
        startApp()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        info.findViewById<View>(R.id.tv_edit).performClick()
        idleUntil(1) { false }
        assertNull(info.viewModel!!.avatarUpload.value)
        val picture = File(app.cacheDir, "head.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        info.viewModel!!.uploadAvatar(picture.path)
        assertTrue(idleUntil { info.viewModel!!.avatarUpload.value != null })
        val url = info.viewModel!!.avatarUpload.value!!.url
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())
        info.viewModel!!.loadUserInfo()
        assertTrue(idleUntil { UserSession.getInstance().userInfo.avatar == url })

        val name = info.findViewById<EditText>(R.id.edt_name)
        name.setText(" ")
        info.findViewById<View>(R.id.tv_save).performClick()
        assertTrue(toasts().contains("请输入昵称"))
        name.setText("新名字一二三四五六七八")
        assertEquals("新名字一二三四五六七", name.text.toString())
        assertEquals("10/10", info.findViewById<TextView>(R.id.tv_num).text.toString())
        idleUntil(2) { false }
        assertFalse(info.isFinishing)
        info.findViewById<View>(R.id.tv_save).performClick()
        assertTrue(idleUntil { info.isFinishing })
        assertTrue(idleUntil { UserSession.getInstance().userInfo.nickname == "新名字一二三四五六七" })
    }
}
