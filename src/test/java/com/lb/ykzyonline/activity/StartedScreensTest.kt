/*
 * Starts four activities directly, each with the intent extras it reads, and checks what each
 * screen shows or hands on: the category list and the screen its row opens, the MP3 screen's
 * length text, the intro player's media item, and the file picker's OK button. Each activity is
 * built with Robolectric, and idleUntil polls until the asynchronous loading has filled the views
 * being checked.
 */
package com.lb.ykzyonline.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.texts
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.R
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Screens that nothing in the app opens yet: each started by its intent, as Android would. */
@RunWith(RobolectricTestRunner::class)
class StartedScreensTest : ServerTest() {


    @Test
    fun cateListListsTheCategoryAndATapOpensTheResource() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CateListActivity::class.java)
            .putExtra("cate_id", 1).putExtra("cate_name", "学习")
        val activity = Robolectric.buildActivity(CateListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The poll's result is not asserted here; the exact count of one row is checked further
        // down.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Without an explicit measure and layout the RecyclerView binds no view holders, so
        // findViewHolderForAdapterPosition(0) below would return null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertTrue(texts(activity.window.decorView).contains("学习"))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(row).contains("示例应用A"))
        tap(row)
        var next: Intent? = null
        // The started intent may appear only after the tap's handler has run, so it is read inside
        // the polling loop.
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(DownLinkDealActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun showMp3PlaysTheUploadedFileAndShowsItsLength() {
        val url = server.baseUrl() + "files/song.mp3"
        // Registers a 65,000 ms length for that URL with the shadow media player; 65 s is 1 minute
        // 5 seconds, which the screen writes as 01:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(65_000, 0))
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShowMp3Activity::class.java)
            .putExtra("FILEINFO", UpLoadInfoBean(id = 1, file_name = "song.mp3", file_path = url))
        val activity = Robolectric.buildActivity(ShowMp3Activity::class.java, intent).setup().get()
        val total = activity.findViewById<TextView>(R.id.tvTotal)
        idleUntil { total.text.isNotEmpty() }
        assertEquals("01:05", total.text.toString())
        assertTrue(texts(activity.window.decorView).contains("song.mp3"))
    }

    @Test
    fun showMlqGivesItsPlayerTheIntroVideo() {
        val activity = Robolectric.buildActivity(ShowMlqActivity::class.java).setup().get()
        val player = activity.findViewById<StyledPlayerView>(R.id.player_view).player!!
        assertEquals("https://appdata.example/video/intro_video.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun filePickerOpensWithItsOkButton() {
        val activity = Robolectric.buildActivity(FilePickerActivity::class.java).setup().get()
        // Only checks that a click listener is attached; the button is not tapped.
        assertTrue(activity.findViewById<View>(R.id.ok_button).hasOnClickListeners())
    }
}
