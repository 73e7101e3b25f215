package com.lb.ykzyonline.down

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.config2.UserSession
import com.zj.tiankong.R
import com.zj.tiankong.Steps.tap
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.zip.ZipInputStream

/** 下载 on a resource's page queues it, the worker fetches it from the server, and each kind ends as it should; the history list of 传输. */
@RunWith(RobolectricTestRunner::class)
class DownloadRunTest {
    private val d = Downloads()

    @After
    fun tearDown() = d.stop()

    @Test
    fun plainZipAndApkEachEndAsTheirKindDoes() {
        val app = RuntimeEnvironment.getApplication()
        val main = d.start()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)   // the user allowed installs from this app
        // Robolectric's package manager, read by the worker while the main looper runs, at times misses the
        // app's provider; FileProvider keeps what it read first, so it reads it here.
        FileProvider.getUriForFile(app, "com.zj.tiankong.provider", File(app.filesDir, "x"))
        val jinNiu = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu")

        // A plain file: queued, shown on 传输 with its size and speed, and in a notification, while it runs.
        d.download(d.resource("r1002"))
        assertEquals(1, d.find(main.window.decorView, ViewPager::class.java)!!.currentItem)
        assertTrue(d.idleUntil {
            val row = main.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0)?.itemView
            row?.findViewById<TextView>(R.id.tvInfo)?.text?.contains("KB/s") == true &&
                row.findViewById<TextView>(R.id.tvName)!!.text == "风景视频" &&
                d.notification("风景视频") != null
        })
        assertTrue(d.idleUntil(30) { d.tasks().isEmpty() })
        assertArrayEquals(d.server.servedBytes("files/r1002/video.mp4"), File(jinNiu, "风景视频.mp4").readBytes())

        // A zip: unpacked into a folder of its name, entry for entry.
        d.download(d.resource("r1004"))
        assertTrue(d.idleUntil { d.tasks().isEmpty() })
        ZipInputStream(ByteArrayInputStream(d.server.servedBytes("files/r1004/pack.zip"))).use { zip ->
            generateSequence { zip.nextEntry }.forEach {
                assertArrayEquals(zip.readBytes(), File(jinNiu, "素材压缩包/" + it.name).readBytes())
            }
        }
        assertFalse(File(jinNiu, "素材压缩包.zip").exists())

        // An APK: checked by the package manager, then its install goes out through the FileProvider.
        d.download(d.resource("r1003"))
        var install: Intent? = null
        assertTrue(d.idleUntil {
            install = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.type == "application/vnd.android.package-archive" } ?: install
            install != null
        })
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertArrayEquals(d.server.servedBytes("files/r1003/tool.apk"), File(jinNiu, "工具软件.apk").readBytes())
        assertEquals("com.zj.tiankong.provider", install!!.data!!.authority)
        assertEquals("/external/Download/JinNiu/工具软件.apk", install!!.data!!.path)

        // The server heard of each: completion statistics, the download records, and the traffic (sent on resume).
        d.main.pause().resume()
        val user = UserSession.getInstance().userId
        assertTrue(d.idleUntil { d.server.trafficOf(user.toInt()) == DownloadPrefs.currencyBytes })
        assertEquals(3, d.server.statisticsLog().count { it.values.contains("下载完成") })
        val history = URL(d.server.baseUrl() + "api/v1/get_history_list?user_id=$user&page=1&page_size=20").readText()
        listOf("风景视频", "素材压缩包", "工具软件").forEach { assertTrue(it, history.contains(it)) }

        // 传输's history list shows those records; a record's popup deletes it on the server, or downloads it again.
        // The list shows two rows at a time: a person scrolls it to the record.
        fun record(name: String) = main.findViewById<RecyclerView>(R.id.rv_his)?.let { rv ->
            (0 until (rv.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { p ->
                rv.scrollToPosition(p)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                rv.findViewHolderForAdapterPosition(p)?.itemView?.takeIf { it.findViewById<TextView>(R.id.name_text)?.text == name }
            }
        }
        assertTrue(d.idleUntil { record("素材压缩包") != null && record("风景视频") != null })
        // 下载 on a record opens the folder it was saved in (JinNiu), in the documents UI.
        tap(record("风景视频")!!)
        assertTrue((main.window.decorView.findViewById<View>(R.id.down_text).parent as View).background != null)   // the popup's words are not drawn over 传输
        tap(main.window.decorView.findViewById<View>(R.id.down_text))
        assertTrue(d.idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.data?.lastPathSegment == "primary:Download/JinNiu" } })
        tap(record("素材压缩包")!!)
        tap(main.window.decorView.findViewById<View>(R.id.share_text))
        assertTrue(d.idleUntil { record("素材压缩包") == null && record("风景视频") != null })
        assertFalse(URL(d.server.baseUrl() + "api/v1/get_history_list?user_id=$user&page=1&page_size=20").readText().contains("素材压缩包"))
        tap(record("风景视频")!!)
        tap(main.window.decorView.findViewById<View>(R.id.delete_text))
        assertTrue(d.idleUntil { d.tasks().any { it.name == "风景视频" } })

        // An APK without the right to install apps: a toast, and the setting's screen opens.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        d.download(d.resource("r1003"))
        assertTrue(d.idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == "android.settings.MANAGE_UNKNOWN_APP_SOURCES" }
        })
        assertTrue(d.idleUntil { ShadowToast.showedToast("请授予安装未知应用权限") })
    }
}
