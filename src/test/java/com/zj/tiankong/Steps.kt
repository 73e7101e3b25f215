package com.zj.tiankong

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.config2.UserSession
import com.lb.data.LoginRequest
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.viewmodel.MainViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import java.time.Duration

/** What a user does on the emulated device: waits, follows a screen that opens, signs in. */
object Steps {
    /** Runs the main looper (network answers come back on it) until [done] holds or [seconds] pass. */
    @JvmStatic
    fun idleUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return false
    }

    /** The intent [from] starts next (waiting for it), or fails. */
    @JvmStatic
    fun next(from: Activity): Intent {
        var intent: Intent? = null
        idleUntil(20) { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertNotNull("no screen opened from ${from.javaClass.simpleName}", intent)
        return intent!!
    }

    /** Opens the screen [from] starts next. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(from: Activity): T {
        val intent = next(from)
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A person's tap on [view]: it is shown and laid out with a width and height, then it takes the click. */
    @JvmStatic
    fun tap(view: View) {
        // What was just shown is laid out by the next frames, as on a screen.
        for (i in 1..10) if (!view.isShown || view.width == 0 || view.height == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val name = view.javaClass.simpleName + (runCatching { " " + view.resources.getResourceEntryName(view.id) }.getOrNull() ?: "")
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name has no size on screen (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** The first view of [type] under [view] that [match] accepts. */
    @JvmStatic
    fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && match(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }

    /** The app's start with consent given (online config, device login); returns the main screen's intent. */
    @JvmStatic
    fun start(): Intent {
        PrivacyUtils.savePrivacy(true)
        return next(Robolectric.buildActivity(FiringActivity::class.java).setup().get())
    }

    /** Signs in with the code the server texts to [phone], as the login screen does. */
    @JvmStatic
    fun signIn(server: AppServer, phone: String = "13800000001") {
        val vm = MainViewModel()
        vm.sendCode(phone)
        idleUntil { server.sentCode(phone) != null }
        vm.smsLogin(LoginRequest(phone, server.sentCode(phone), "phone-android-id-1"))
        idleUntil { UserSession.get().isLogin }
    }
}
