/*
 * Exercises SearchActivity against the stub server: the hot list, a refused empty query, result
 * and no-match states, the server's search statistic, and the slider check that holds back the
 * fourth search. drag sends a down, move and up sequence straight to the slider view. Between
 * steps idleUntil runs the main looper, so each search's network answer arrives before the next
 * assertion.
 */
package com.lb.ykzyonline

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.activity.SearchActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.weight.SliderVerifyView
import com.zj.tiankong.R
import com.zj.tiankong.Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : HomeJobs() {

    private fun drag(slider: View, x: Float) {
        val t = SystemClock.uptimeMillis()
        // The press starts at x = 1 and both the move and the release land at x, so passing the
        // slider's width drags it across its whole length.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)) {
            // All three events share one down time and event time, with y fixed at 1 and metaState
            // 0.
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, 1f, 0))
        }
    }

    /**
     * Hot list; an empty query is refused; H5 results and the no-match view; the fourth search
     * waits for the slider, then runs; a result opens its H5 page.
     */
    @Test
    fun searchShowsResultsAndAsksForTheSliderOnTheFourth() {
        start()
        val page = open(SearchActivity::class.java, Intent()).get()
        val hot = page.findViewById<RecyclerView>(R.id.rvList)
        val results = page.findViewById<RecyclerView>(R.id.rvSearch)
        val edit = page.findViewById<EditText>(R.id.edt_search)
        val slider = page.findViewById<SliderVerifyView>(R.id.sliderVerify)
        assertTrue(idleUntil { (hot.adapter?.itemCount ?: 0) > 0 })

        tap(page.findViewById<View>(R.id.iv_search))
        // Idling for one second with a condition that never holds lets a wrongly started search
        // show its results before the check below.
        idleUntil(1) { false }
        assertFalse(results.isShown)

        // Each search replaces the field's text, then taps the same search icon as the empty query
        // did.
        val search = { word: String ->
            edit.setText(word)
            tap(page.findViewById<View>(R.id.iv_search))
        }
        search("示例")
        assertTrue(idleUntil { results.isShown && results.adapter?.itemCount == 2 })
        // The search is in the server's statistics.
        assertTrue(idleUntil { server.statisticsLog().any { it["event_name"] == "搜索词" && it["event_content"] == "示例" } })
        search("示例文章一")
        assertTrue(idleUntil { results.adapter?.itemCount == 1 })
        search("没有的")
        assertTrue(idleUntil { page.findViewById<View>(R.id.cl_null).isShown })

        // Fourth search: the slider is shown in place of the results until it is dragged.
        search("文章二")
        assertTrue(idleUntil { slider.isShown })
        assertFalse(results.isShown)
        drag(slider, slider.width.toFloat())
        assertTrue(idleUntil { results.isShown && results.childCount == 1 })
        assertFalse(slider.isShown)
        assertTrue(page.findViewById<View>(R.id.btnSubmit).isEnabled)

        tap(results.getChildAt(0))
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
    }
}
