package com.lb.ykzyonline.down

import androidx.viewpager.widget.ViewPager
import com.lb.ykzyonline.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The download's notification pauses it from its button, and its tap opens MainActivity on 传输. */
@RunWith(RobolectricTestRunner::class)
class DownloadNotificationTest {
    private val d = Downloads()

    @After
    fun tearDown() = d.stop()

    @Test
    fun pauseFromTheNotificationAndTapToTransfers() {
        d.start()
        d.download(d.resource("r1002"))
        assertTrue(d.idleUntil { d.notification("风景视频")?.actions?.isNotEmpty() == true })
        val shown = d.notification("风景视频")!!
        assertEquals("暂停", shown.actions[0].title)

        shown.actions[0].actionIntent.send()
        assertTrue(d.idleUntil { d.tasks().single().status == DownStatus.PAUSED && d.notification("风景视频") == null })
        val paused = d.tasks().single()
        assertTrue(paused.currentBytes > 0)
        assertTrue(File(paused.localPath).length() >= paused.currentBytes)   // what was written stays for the resume

        // The tap: MainActivity (cleared to the top, so made anew) with page=download shows 传输.
        shown.contentIntent.send()
        val app = RuntimeEnvironment.getApplication()
        val tap = generateSequence { shadowOf(app).nextStartedActivity }.first { it.getStringExtra("page") != null }
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("download", tap.getStringExtra("page"))
        d.main.pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        assertEquals(1, d.find(again.window.decorView, ViewPager::class.java)!!.currentItem)
        assertNull(d.notification("风景视频"))
    }
}
