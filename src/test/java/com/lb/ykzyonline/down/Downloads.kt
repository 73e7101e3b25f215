package com.lb.ykzyonline.down

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.lb.data.HistoryBean
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.waitForStart
import com.google.gson.JsonParser
import com.zj.tiankong.Phone
import com.zj.tiankong.Steps
import com.zj.tiankong.R
import com.zj.tiankong.Steps.tap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.AppServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.net.URL

/** The download tests' common steps: the app started as a user starts it, and the resource page's 下载. */
internal class Downloads(val server: AppServer = AppServer()) {
    lateinit var main: ActivityController<MainActivity>

    /** Server up, a phone whose user has granted all-files access, consent given; FiringActivity opens MainActivity. */
    fun start(): MainActivity {
        server.start()
        System.setProperty("app.server", server.baseUrl())
        Phone.setUp()
        Phone.allFilesAccess(true)
        Phone.framesFollowTheClock()
        PrivacyUtils.savePrivacy(true)
        val next = Intent().setClassName(
            "com.zj.tiankong", waitForStart(Robolectric.buildActivity(FiringActivity::class.java).setup().get())!!
        )
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        return main.get()
    }

    fun stop() {
        server.stop()
        System.clearProperty("app.server")
        WorkManagerImpl.setDelegate(null)
        SPUtils.getInstance().clear(true)
    }

    /** Runs the main looper (and lets the workers run) until [done] holds or time runs out; looks once more then. */
    fun idleUntil(seconds: Long = 30, done: () -> Boolean): Boolean = Steps.idleUntil(seconds, done) || done()

    /** The seeded resource [resourceId] as the server gives it. */
    fun resource(resourceId: String): HistoryBean {
        val json = URL(server.baseUrl() + "api/v1/get_resource_info?resource_id=$resourceId").readText()
        return GsonUtils.fromJson(JsonParser.parseString(json).asJsonObject["data"].toString(), HistoryBean::class.java)
    }

    /** A copy of the seeded plain file as resource [id] [name], served at an address of its own. */
    fun plain(id: Int, name: String): HistoryBean = resource("r1002").copy(
        id = id, name = name, vip_address = server.serve("files/$id.bin", server.servedBytes("files/r1002/video.mp4"))
    )

    /** Whether a toast with [text] was shown. */
    fun toasted(text: String): Boolean = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t ->
        t.view?.let { v -> find(v, TextView::class.java) { it.text.toString() == text } } != null
    }

    /** The download's notification (title = the task's name) while it is up. */
    fun notification(name: String): Notification? =
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.activeNotifications
            .map { it.notification }.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == name }

    /** The resource's page over MainActivity; 下载 queues it, and MainActivity comes back (on 传输). */
    fun download(bean: HistoryBean) {
        main.pause().stop()
        val page = Robolectric.buildActivity(
            DownLinkDealActivity::class.java,
            Intent().putExtra("historyBean", bean).putExtra("goType", 0)
        ).setup()
        tap(page.get().findViewById<View>(R.id.i))
        idleUntil(5) { page.get().isFinishing }
        page.pause().stop().destroy()
        main.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The task table (Room refuses the main thread). */
    fun tasks(): List<DownloadTask> =
        runBlocking(Dispatchers.IO) { MyApplication.instance.db.getTaskDao().getAllSync() }

    fun <T : View> find(view: View, type: Class<T>, where: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && where(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, where) }
        else -> null
    }
}
