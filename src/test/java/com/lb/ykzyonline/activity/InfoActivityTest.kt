/*
 * Checks InfoActivity's avatar and nickname editing against the stub server. A 2000-byte image is
 * added to the fake media store and storage permissions are granted; the picker started by 编辑 then
 * picks it. The test fetches the upload's returned address and compares bytes, then reloads user
 * info until the session's avatar matches. For the nickname it checks the empty-name toast, the
 * cut to ten characters with its counter, and that saving finishes the screen and updates the
 * session.
 */
package com.lb.ykzyonline.activity

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.config2.UserSession
import com.luck.picture.lib.PickerActivity
import com.zj.tiankong.Media
import com.zj.tiankong.R
import com.zj.tiankong.Steps
import com.zj.tiankong.Steps.find
import com.zj.tiankong.Steps.idleUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.tap

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest : ServerTest() {
    /**
     * 编辑 picks a picture; upload_avatar_new keeps it and serves it at the address it hands back, which `me` reports.
     * The nickname: an empty one is refused, a longer one is cut to 10 characters and saved.
     */
    @Test
    fun avatarPickAndNicknameEdit() {
        // Byte i is i*3 cut to a byte, so the content varies and a changed or cut upload fails the
        // array comparison.
        val picture = ByteArray(2000) { (it * 3).toByte() }
        Media.setUp()
        Media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "head.jpg", "image/jpeg", picture)
        Steps.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        tap(info.findViewById<View>(R.id.tv_edit))
        val picker = Steps.open<PickerActivity>(info)
        val list = find(picker.window.decorView, ListView::class.java)!!
        // Clicks the first entry in the picker's list, which is the one image added above.
        list.performItemClick(list.getChildAt(0), 0, 0)
        tap(find(picker.window.decorView, Button::class.java) { it.text == "确定" }!!)
        assertTrue(idleUntil { info.viewModel!!.avatarUpload.value != null })
        val url = info.viewModel!!.avatarUpload.value!!.url
        assertArrayEquals(picture, URL(url).readBytes())
        info.viewModel!!.loadUserInfo()
        assertTrue(idleUntil { UserSession.getInstance().userInfo.avatar == url })

        val name = info.findViewById<EditText>(R.id.edt_name)
        // A single space still draws the empty-name toast.
        name.setText(" ")
        tap(info.findViewById<View>(R.id.tv_save))
        assertTrue(toasts().contains("请输入昵称"))
        // Eleven characters are typed; the field keeps the first ten and the counter shows 10/10.
        name.setText("新名字一二三四五六七八")
        assertEquals("新名字一二三四五六七", name.text.toString())
        assertEquals("10/10", info.findViewById<TextView>(R.id.tv_num).text.toString())
        // Two seconds of idling show that the edit alone does not close the screen; only tv_save
        // does.
        idleUntil(2) { false }
        assertFalse(info.isFinishing)
        tap(info.findViewById<View>(R.id.tv_save))
        assertTrue(idleUntil { info.isFinishing })
        assertTrue(idleUntil { UserSession.getInstance().userInfo.nickname == "新名字一二三四五六七" })
    }
}
