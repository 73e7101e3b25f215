/*
 * Starts services and a worker directly, the way the system or WorkManager would, against files
 * that the inherited server serves, and checks what each leaves behind. The shared payload is
 * compared byte for byte with the downloaded file, so a transfer that loses or misplaces data
 * fails.
 */
package com.zj.tiankong

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SingleQueuedWorker
import com.lb.ykzyonline.service.FloatService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zj.tiankong.Steps.idleUntil
import java.io.File

/** Services and workers that nothing in the app starts yet, started as Android or WorkManager would. */
@RunWith(RobolectricTestRunner::class)
class StartedServicesTest : ServerTest() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Values cycle from 0 to 250; since 15,000 is not a multiple of 251, a resume that rewrote
     * from byte 0 would put 0 where 15000 % 251 = 191 belongs.
     */
    private val bytes = ByteArray(40_000) { (it % 251).toByte() }


    @Test
    fun floatServiceAddsItsViewThatOpensTheMainScreen() {
        // create() runs only onCreate, so the view is added without any start command.
        val view = Robolectric.buildService(FloatService::class.java).create().get().floatView
        assertTrue(view.isAttachedToWindow)
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (view.layoutParams as WindowManager.LayoutParams).type)
        view.performClick()   // the code keeps it GONE and nothing shows it yet: no user can tap it
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Resumes from the bytes already written (a Range request), in the foreground; its pause stops it. */
    @Test
    fun foregroundServiceResumesTheTransferAndPausesThroughItsNotification() {
        val url = server.serve("files/dl/game.apk", bytes)
        // The first 15,000 bytes already on disk match the bytes extra below, which is where the
        // transfer must resume.
        val local = File(app.filesDir, "dl/game.apk").apply { parentFile!!.mkdirs(); writeBytes(bytes.copyOf(15_000)) }
        val intent = Intent(app, DownloadForegroundService::class.java).putExtra("id", 7).putExtra("url", url)
            .putExtra("name", "game.apk").putExtra("local", local.path).putExtra("bytes", 15_000L)
        val service = Robolectric.buildService(DownloadForegroundService::class.java, intent).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification!!
        val nm = app.getSystemService(NotificationManager::class.java)
        // idleUntil gives up after 10 s without failing; the byte comparison below is then what
        // fails.
        idleUntil { shadowOf(nm).getNotification(2007) != null }
        assertArrayEquals(bytes, local.readBytes())

        // single throws unless exactly one action has that title; send fires its PendingIntent.
        shown.actions.single { it.title == "暂停" }.actionIntent.send()
        var stopped: Intent? = null
        idleUntil { stopped = shadowOf(app).nextStoppedService; stopped != null }
        assertEquals(DownloadForegroundService::class.java.name, stopped!!.component!!.className)
    }

    @Test
    fun singleQueuedWorkerDownloadsItsTask() {
        val url = server.serve("files/dl/doc.pdf", bytes)
        val local = File(app.filesDir, "dl/doc.pdf")
        val dao = MyApplication.instance.db.getTaskDao()
        val worker = TestListenableWorkerBuilder<SingleQueuedWorker>(app).setInputData(workDataOf("task_id" to 9)).build()
        // The DAO calls and doWork run on an IO thread, off the main looper.
        runBlocking(Dispatchers.IO) {
            dao.insert(DownloadTask(id = 9, name = "doc.pdf", type = 0, url = url, urlVip = url, urlNormal = url, localPath = local.path))
            // doWork is called directly; WorkManager never schedules this worker.
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
            assertEquals(2, dao.getById(9)!!.status)
        }
        assertArrayEquals(bytes, local.readBytes())
    }
}
