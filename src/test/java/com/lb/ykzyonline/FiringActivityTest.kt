package com.lb.ykzyonline

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkManagerImpl
import com.blankj.utilcode.util.SPUtils
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.dialog.PrivacyPop
import com.lb.ykzyonline.util.gdutil.TTAdManagerHolder
import com.zj.tiankong.R
import com.zj.tiankong.Steps.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FiringActivityTest {

    @After
    fun tearDown() {
        // MyApplication.onCreate initialises WorkManager itself; let the next test's app do it again.
        WorkManagerImpl.setDelegate(null)
        // blankj's SPUtils keeps its preferences across tests: drop the consent saved here.
        SPUtils.getInstance().clear(true)
    }

    private fun findPop(view: View): PrivacyPop? = when (view) {
        is PrivacyPop -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPop(view.getChildAt(it)) }
        else -> null
    }

    private fun launch(): FiringActivity = Robolectric.buildActivity(FiringActivity::class.java).setup().get()

    @Test
    fun firstStartShowsPrivacyPop_declineStaysPut() {
        val activity = launch()
        val pop = findPop(activity.window.decorView)
        assertNotNull(pop)

        tap(pop!!.findViewById<View>(R.id.tv_cancel))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertNull(findPop(activity.window.decorView))
        assertFalse(PrivacyUtils.isAgree())
        // Nothing further runs: no set-up, no next screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        // "Cancel" closes every screen the app has open.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreeSavesConsentAndGoesOn() {
        val activity = launch()
        tap(findPop(activity.window.decorView)!!.findViewById<View>(R.id.tv_confirm))

        assertTrue(PrivacyUtils.isAgree())
        assertNull(findPop(activity.window.decorView))
        // SDK set-up ran: the ads SDK stand-in fails, so no splash ad; the app goes on to the main screen.
        val next = waitForStart(activity)
        assertEquals(MainActivity::class.java.name, next)
        assertFalse(TTAdManagerHolder.initSuccess)
    }

    @Test
    fun laterStartSkipsPrivacyPop() {
        PrivacyUtils.savePrivacy(true)
        val activity = launch()
        assertNull(findPop(activity.window.decorView))
        assertEquals(MainActivity::class.java.name, waitForStart(activity))
    }
}

/** Runs the main looper (and lets IO coroutines finish) until [activity] starts another screen. */
internal fun waitForStart(activity: android.app.Activity, seconds: Long = 20): String? {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        looper.idleFor(Duration.ofMillis(200))
        shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
        Thread.sleep(20)
    }
    return null
}
