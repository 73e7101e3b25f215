package com.lb.ykzyonline.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.blankj.utilcode.util.SPUtils
import com.lb.util.PrivacyUtils
import com.zj.tiankong.Phone
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer
import java.time.Duration

/** A test with the server stand-in started and named by app.server, the phone set up and consent given. */
abstract class ServerTest {
    protected val server = AppServer()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("app.server", server.baseUrl())
        Phone.setUp()
        PrivacyUtils.savePrivacy(true)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.server")
        WorkManagerImpl.setDelegate(null)
        SPUtils.getInstance().clear(true)
    }
}

/** The start as the app joins it: FiringActivity logs the device in; returns the intent of the screen it opens. */
internal fun startApp(): Intent? {
    val firing = Robolectric.buildActivity(FiringActivity::class.java).setup().get()
    var next: Intent? = null
    idleUntil(20) { next = shadowOf(firing).nextStartedActivity; next != null }
    return next
}

/** Runs the main looper (network answers come back on it) until [done] holds or time runs out. */
internal fun idleUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        if (done()) return true
        looper.idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return done()
}

/** Texts of the toasts shown so far, oldest first (blankj's toast shows its text in a view of its own). */
internal fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { t -> t.view?.let { texts(it, all = true) }?.joinToString("") ?: "" }

/** Texts under [view] in order: only the shown ones unless [all]. */
internal fun texts(view: View, all: Boolean = false): List<String> = when {
    !all && !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), all) }
    else -> emptyList()
}

/** The first view of [type] under [view]. */
internal fun <T : View> find(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
    else -> null
}
