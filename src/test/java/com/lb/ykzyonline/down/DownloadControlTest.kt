package com.lb.ykzyonline.down

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.lb.ykzyonline.adapter.TaskTwoAdapter
import com.lb.ykzyonline.dialog.VipDownPop
import com.lb.ykzyonline.dialog.WifiPop
import com.zj.tiankong.Phone
import com.zj.tiankong.R
import com.zj.tiankong.Steps.tap
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The free user's slow-down, pause and resume from the 传输 list, the Wi-Fi prompt, two at once, delete. */
@RunWith(RobolectricTestRunner::class)
class DownloadControlTest {
    private val d = Downloads()

    @After
    fun tearDown() = d.stop()

    private fun status(id: Int) = d.tasks().firstOrNull { it.id == id }?.status

    private fun work(id: Int) =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("download_$id").get()

    @Test
    fun slowDownPauseResumeWifiConcurrencyAndDelete() {
        val main = d.start()
        val list = { main.findViewById<RecyclerView>(R.id.recycler) }
        fun row(id: Int): View? {   // the row bound to the task's current state
            val adapter = list().adapter as TaskTwoAdapter
            return list().findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.id == id })?.itemView
        }
        fun shows(id: Int, text: String) = row(id)?.findViewById<TextView>(R.id.tvInfo)?.text?.startsWith(text) == true
        val size = d.server.servedBytes("files/r1002/video.mp4")!!.size.toLong()

        // A free user's download runs fast for its first 20 % / 10 s, then slows down, with a toast.
        val jinNiu = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu")
        val file = File(jinNiu, "风景视频.mp4")
        var prompted: Long? = null   // the task's bytes (as its row has them) when VipDownPop first shows
        var trialEnd = 0L to 0L   // (ms, bytes on disk) just after the prompt showed
        d.download(d.resource("r1002"))
        assertTrue(d.idleUntil {
            if (prompted == null && d.find(main.window.decorView, VipDownPop::class.java) != null) {
                prompted = d.tasks().single().currentBytes
                trialEnd = System.currentTimeMillis().let { it to file.length() }
            }
            // After the trial, the bytes grow no faster than the free 50 KB/s over the time passed, plus one read.
            val bytes = file.length()
            assertTrue("$bytes at $trialEnd", prompted == null || bytes - trialEnd.second <= 50 * 1024 * (System.currentTimeMillis() - trialEnd.first) / 1000 + 128 * 1024)
            bytes >= size / 2 && prompted != null
        })
        assertTrue(d.toasted("高速试下已结束，开通会员可继续高速下载"))
        assertTrue("$prompted", prompted!! >= size / 5)   // the trial prompt comes at 20 %, not at the start

        // 暂停 on its row: the work stops, the bytes stay.
        tap(row(4)!!.findViewById<View>(R.id.btnToggle))
        assertTrue(d.idleUntil { status(4) == DownStatus.PAUSED && work(4).all { it.state.isFinished } && shows(4, "已暂停") })
        val kept = d.tasks().single().currentBytes
        assertTrue(kept in 1 until size && File(d.tasks().single().localPath).length() >= kept)

        // Resumed on mobile data: the Wi-Fi prompt shows, and the download goes on from its bytes (Range).
        Phone.wifi(false)
        val before = DownloadPrefs.currencyBytes
        tap(row(4)!!.findViewById<View>(R.id.btnToggle))
        assertTrue(d.idleUntil(40) { d.find(main.window.decorView, WifiPop::class.java) != null })
        Phone.wifi(true)
        assertTrue(d.idleUntil(30) { d.tasks().isEmpty() })
        assertTrue(DownloadPrefs.currencyBytes - before <= size - kept)   // only the rest was fetched
        assertArrayEquals(d.server.servedBytes("files/r1002/video.mp4"), file.readBytes())

        // Three queued: two run for a free user, the third waits.
        for (id in 101..103) d.download(d.plain(id, "资源$id"))
        assertTrue(d.idleUntil { listOf(101, 102).all { status(it) == DownStatus.DOWNLOADING } && row(101) != null })
        assertEquals(DownStatus.WAITING, status(103))

        // Long press, 删除: the task leaves Room, WorkManager and the list; the waiting one starts.
        row(101)!!.performLongClick()
        tap(main.window.decorView.findViewById<View>(R.id.btnConfirm))
        assertTrue(d.idleUntil {
            status(101) == null && work(101).all { it.state.isFinished } &&
                (list().adapter as TaskTwoAdapter).currentList.none { it.id == 101 } && status(103) != DownStatus.WAITING
        })
    }
}
