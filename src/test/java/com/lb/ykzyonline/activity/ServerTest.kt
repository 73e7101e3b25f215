package com.lb.ykzyonline.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.blankj.utilcode.util.SPUtils
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.texts
import com.zj.tiankong.Phone
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer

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

/** Texts of the toasts shown so far, oldest first (blankj's toast shows its text in a view of its own). */
internal fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { t -> t.view?.let { texts(it) }?.joinToString("") ?: "" }

/** The texts under [view] that are shown, in order. */
internal fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
