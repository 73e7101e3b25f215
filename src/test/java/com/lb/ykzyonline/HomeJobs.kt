package com.lb.ykzyonline

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.activity.FiringActivity
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A phone that has agreed to the privacy terms, with the server stand-in running. */
abstract class HomeJobs : ServerTest() {
    @Before
    fun agree() {
        PrivacyUtils.savePrivacy(true)
    }

    /** Runs the main looper until [done] holds or [seconds] pass; answers whether it holds. */
    protected fun idleUntil(seconds: Long = 10, done: () -> Boolean): Boolean = Steps.idleUntil(seconds, done)

    /** The next of the app's activities started, within [seconds] (the system's permission requests are passed over). */
    protected fun nextStarted(seconds: Long = 10): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var next: Intent? = null
        idleUntil(seconds) { next = app.nextStartedActivity; next != null && next!!.component != null }
        return next
    }

    /** The start as the user makes it (launcher or [link]): returns the intent of the screen it opens. */
    protected fun start(link: Intent? = null): Intent {
        Robolectric.buildActivity(FiringActivity::class.java, link).setup()
        return nextStarted(20)!!
    }

    protected fun <T : Activity> open(type: Class<T>, intent: Intent) =
        Robolectric.buildActivity(type, intent).setup()

    protected fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    protected fun View.text(text: String): TextView? = find(this, TextView::class.java) { it.text.toString() == text }
}
