package com.lb.ykzyonline.backup

import android.content.Intent
import android.os.BatteryManager
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.config2.UserSession
import com.google.gson.JsonParser
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.activity.AlbumBackupActivity
import com.lb.ykzyonline.activity.BackListActivity
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.UploadActivity
import com.lb.ykzyonline.databinding.ActivityBackListBinding
import com.tencent.mmkv.MMKV
import com.zj.tiankong.Media
import com.zj.tiankong.Phone
import com.zj.tiankong.R
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.Steps.next
import com.zj.tiankong.Steps.open
import com.zj.tiankong.Steps.signIn
import com.zj.tiankong.Steps.start
import com.zj.tiankong.Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumBackupTest : ServerTest() {

    @Before
    fun setUp() {
        Phone.allFilesAccess(true)
        Media.setUp()
    }

    /** Signs in as a VIP user (the test's own call; billing answers unpaid) and opens album backup from the upload screen. */
    private fun openAlbumBackup(): AlbumBackupActivity {
        start()
        signIn(server)
        val user = JsonParser.parseString(MMKV.defaultMMKV().decodeString("USER_INFO")).asJsonObject
        user.addProperty("vip_count", 1)
        UserSession.get().saveUser(user.toString())
        val upload = Robolectric.buildActivity(UploadActivity::class.java).setup().get()
        tap(upload.findViewById<View>(R.id.btn_album_backup))
        return open(upload)
    }

    private fun backups() = server.uploads().filter { it["type"].asString == "2" }.map { it["file_name"].asString }

    /** Taps "开始备份" and waits for the scan it queues to end. */
    private fun runBackup(album: AlbumBackupActivity) {
        tap(album.findViewById<View>(R.id.tv_start_transfer))
        val wm = WorkManager.getInstance(album)
        idleUntil { wm.getWorkInfosForUniqueWork("auto_backup").get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
    }

    /**
     * Backing up two albums sends each picture once as a backup; the progress text counts them; a second run adds
     * nothing, a new picture adds one; the backup list shows them apart from uploads and pages without repeats.
     */
    @Test
    fun albumsBackUpOnceAndListApart() {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        for (i in 1..20) Media.add(images, "c$i.jpg", "image/jpeg", ByteArray(100 + i))
        Media.add(images, "w1.jpg", "image/jpeg", ByteArray(50), bucket = "Weixin")
        val album = openAlbumBackup()
        runBackup(album)   // on a new install: 开始备份 alone backs up every album
        val status = album.findViewById<TextView>(R.id.tv_status)
        assertTrue("${status.text}, ${backups().size} sent", idleUntil(60) { status.text == "完成 21 项,还剩 0 个" })
        assertEquals(21, backups().toSet().size)
        assertEquals(21, server.uploads().size)

        runBackup(album)
        idleUntil(2) { backups().size > 21 }
        assertEquals(21, backups().size)
        Media.add(images, "c21.jpg", "image/jpeg", ByteArray(10))
        runBackup(album)
        assertTrue(idleUntil(20) { status.text == "完成 22 项,还剩 0 个" })
        assertEquals(22, backups().size)

        // 备份完成 shows on a screen opened with backups made: the user comes back to it.
        val again = Robolectric.buildActivity(AlbumBackupActivity::class.java).setup().get()
        assertTrue(idleUntil { again.findViewById<View>(R.id.tv_finish_backup).isShown })
        tap(again.findViewById<View>(R.id.tv_finish_backup))
        val back = open<BackListActivity>(again)
        val binding = back.getBinding() as ActivityBackListBinding
        assertTrue(idleUntil { binding.list.adapter?.itemCount == 20 })
        back.onLoadMore(binding.smartRefresh)
        assertTrue(idleUntil { binding.list.adapter?.itemCount == 22 })
        // A tile of the second page opens its picture.
        binding.list.scrollToPosition(21)
        assertTrue(idleUntil { binding.list.findViewHolderForAdapterPosition(21)?.itemView?.isShown == true })
        tap(binding.list.findViewHolderForAdapterPosition(21)!!.itemView)
        assertEquals(ShowPictureActivity::class.java.name, next(back).component!!.className)
    }

    /** With the camera album ticked and 视频备份 on, the phone on Wi-Fi and charging, the album's video is backed up. */
    @Test
    fun videoBackupSendsTheAlbumsVideos() {
        Media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v1.mp4", "video/mp4", ByteArray(300))
        val album = openAlbumBackup()
        // On the charger: the battery's broadcast, and the state of WorkManager's charging tracker, whose receiver
        // may stand from an earlier test (WorkManager stays initialized across this class's tests).
        album.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        WorkManagerImpl.getInstance(album).trackers.batteryChargingTracker.state = true
        tap(album.findViewById<View>(R.id.iv_camera_check))
        tap(album.findViewById<View>(R.id.iv_video_check))
        assertTrue(idleUntil(20) { backups() == listOf("v1.mp4") })
    }

    /** The upload's last progress update reaches the main thread after the upload has ended: the picture stays backed up. */
    @Test
    fun aLateProgressUpdateLeavesTheBackupDone() {
        Media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "c1.jpg", "image/jpeg", ByteArray(100))
        val album = openAlbumBackup()
        tap(album.findViewById<View>(R.id.tv_all))
        runBackup(album)
        val dao = MyApplication.instance.db.getTransferDao()
        fun rows() = runBlocking(Dispatchers.IO) { dao.getRunning() }
        assertTrue(idleUntil { rows().isNotEmpty() })
        val id = rows().single().id
        // The main thread stands still, as on a busy phone, until the upload's work has ended.
        val wm = WorkManager.getInstance(album)
        while (!wm.getWorkInfosForUniqueWork("upload_$id").get().single().state.isFinished) Thread.sleep(20)
        idleUntil(2) { runBlocking(Dispatchers.IO) { dao.getById(id) }.status != 2 }
        assertEquals(2, runBlocking(Dispatchers.IO) { dao.getById(id) }.status)
    }

    /** Tapped again while a picture is uploading (the server holds its answer), the button cancels the backup work; a third tap starts it again. */
    @Test
    fun turningBackupOffCancelsItsWork() {
        Media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "c1.jpg", "image/jpeg", ByteArray(100))
        val album = openAlbumBackup()
        val wm = WorkManager.getInstance(album)
        tap(album.findViewById<View>(R.id.iv_video_check))
        tap(album.findViewById<View>(R.id.tv_all))
        val dao = MyApplication.instance.db.getTransferDao()
        var running = emptyList<TransferEntity>()
        synchronized(server) {
            tap(album.findViewById<View>(R.id.tv_start_transfer))
            assertTrue(idleUntil { running = runBlocking(Dispatchers.IO) { dao.getRunning() }; running.isNotEmpty() })
            tap(album.findViewById<View>(R.id.tv_start_transfer))
            idleUntil { wm.getWorkInfosForUniqueWork("video_backup").get().single().state.isFinished }
        }
        fun states(name: String) = wm.getWorkInfosForUniqueWork(name).get().map { it.state }
        assertEquals(listOf(WorkInfo.State.CANCELLED), states("video_backup"))
        assertEquals(listOf(WorkInfo.State.CANCELLED), states("upload_${running.single().id}"))
        assertTrue(states("auto_backup").all { it.isFinished })
        // The cancelled upload's row no longer counts as running, so the next tap starts the backup again.
        assertTrue(idleUntil { runBlocking(Dispatchers.IO) { dao.getRunning() }.isEmpty() })
        runBackup(album)
        assertTrue(idleUntil(20) { runBlocking(Dispatchers.IO) { dao.getDoneUris() }.isNotEmpty() })
    }
}
