/*
 * Checks the update path from MainActivity: with the installed version code set to 0 the server's
 * latest version is newer, so UpdatePop shows, and 立即更新 downloads the APK into the external cache
 * and starts an install intent. The saved file's bytes must equal those the test server served,
 * and the popup must close afterwards.
 */
package com.lb.ykzyonline.activity

import android.content.Intent
import android.view.View
import com.lb.ykzyonline.dialog.UpdatePop
import com.zj.tiankong.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.Steps.find
import com.lb.ykzyonline.texts
import com.zj.tiankong.Steps
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.tap

@RunWith(RobolectricTestRunner::class)
class UpdateTest : ServerTest() {
    /** An older app than the server's latest version: UpdatePop, 立即更新 downloads the APK and asks to install it. */
    @Test
    fun newerVersionDownloadsAndInstallsTheApk() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        pm.getInternalMutablePackageInfo(app.packageName).setLongVersionCode(0)
        // Lets the shadow package manager report that this app may request package installs.
        pm.setCanRequestPackageInstalls(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, Steps.start()).setup().get()
        val root = main.window.decorView
        assertTrue(idleUntil { find(root, UpdatePop::class.java) != null })
        val pop = find(root, UpdatePop::class.java)!!
        assertTrue(texts(pop).containsAll(listOf("V.1.0", "首个版本", "立即更新")))

        tap(pop.findViewById<View>(R.id.tv_update))
        var install: Intent? = null
        assertTrue(idleUntil {
            // Other activities may have been started first, so the sequence drains
            // nextStartedActivity until it meets an install intent or gets null, which ends the
            // sequence; drained intents are not seen again.
            install = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_INSTALL_PACKAGE }
            install != null
        })
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The file is handed over by a content URI whose authority is the package name plus
        // ".provider".
        assertEquals("${app.packageName}.provider", install!!.data!!.authority)
        assertEquals("app_new.apk", install!!.data!!.lastPathSegment)
        assertArrayEquals(server.servedBytes("files/app-release.apk"), File(main.externalCacheDir, "app_new.apk").readBytes())
        assertTrue(idleUntil { find(root, UpdatePop::class.java) == null })
    }
}
