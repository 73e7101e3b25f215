/*
 * Covers the score-planning screens: picking and checking in EditScoreActivity, how
 * SynthesizeScoreActivity shows the saved values and the server-computed scores, and a run of
 * screens that only lay out. tapText waits for a shown TextView with the text, then climbs to the
 * nearest ancestor with a click listener and taps it; this is how picker entries and dialog
 * buttons are chosen. toast joins the texts of the latest toast's view, and rowScores reads
 * title=score from each laid-out row. The first test needs EditScoreActivity to save values that
 * SynthesizeScoreActivity reads on creation; the second checks that refused submits leave neither
 * MMKV score key set.
 */
package com.lb.ykzyonline.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.fragment.VolunteerFragment
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CollegePlanningTest : ServerTest() {
    /**
     * Returns the TextViews themselves, not strings, so callers can check isShown and walk up to
     * parents.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tapText(activity: Activity, text: String) {
        idleUntil { texts(activity.window.decorView).any { it.isShown && it.text.toString() == text } }
        // A tap lands on the text or, when it takes no clicks, on the row holding it.
        var view: View = texts(activity.window.decorView).first { it.isShown && it.text.toString() == text }
        // Walks up to the first view with a click listener; if the top is reached with none, the
        // cast of a non-View parent fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
        // Idles the looper so a dialog or text change caused by the tap is in place before the
        // next lookup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives null when no toast has been shown yet, which the idleUntil waits below test for.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString { t -> t.text } }

    private fun rowScores(rv: RecyclerView): List<String> =
        (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            // Each row has title and score ids; childCount counts only laid-out children, so rows
            // off screen are not read.
            it.findViewById<TextView>(R.id.title).text.toString() + "=" + it.findViewById<TextView>(R.id.score).text
        }

    /** A province, the subjects (history for physics) and two scores are saved; the composite screen shows them and lists what the server computed. */
    @Test
    fun savedScoresAreShownWithTheServersCompositeScores() {
        val edit = Robolectric.buildActivity(EditScoreActivity::class.java).setup().get()
        tap(edit.findViewById<View>(R.id.province_layout))
        tapText(edit, "安徽")
        tap(edit.findViewById<View>(R.id.subject_layout))
        tapText(edit, "历史")
        tapText(edit, "确定")
        // Picking 历史 alone gives 历史,化学,生物: the other two subjects are filled in for it.
        assertEquals("历史,化学,生物", edit.findViewById<TextView>(R.id.subject_text).text.toString())
        tap(edit.findViewById<View>(R.id.years_layout))
        tapText(edit, "2027年")
        // The year entry 2027年 is shown as 2027(高三).
        assertEquals("2027(高三)", edit.findViewById<TextView>(R.id.years_text).text.toString())
        edit.findViewById<TextView>(R.id.zhuan_edit_text).text = "200"
        edit.findViewById<TextView>(R.id.wen_edit_text).text = "400"
        tap(edit.findViewById<View>(R.id.submit_text))
        // A valid submit finishes the screen, which confirms the values were accepted.
        assertTrue(edit.isFinishing)

        val synth = Robolectric.buildActivity(SynthesizeScoreActivity::class.java).setup().get()
        // The summary joins province, short subject form and a category with " · "; the category
        // is set by none of the inputs here.
        assertEquals("安徽 · 历化生 · 美术与设计类", synth.findViewById<TextView>(R.id.edit_tv).text.toString())
        assertEquals("200", synth.findViewById<TextView>(R.id.edit_tong).text.toString())
        val province: RecyclerView = synth.findViewById(R.id.rvProvince)
        val school: RecyclerView = synth.findViewById(R.id.rvXiao)
        idleUntil { province.childCount == 2 && school.childCount == 1 }
        // Composite 300, then professional-first 260, as the stub server computes them for these
        // inputs.
        assertEquals(listOf("综合分=300", "专业优先=260"), rowScores(province))
        assertEquals(listOf("院校综合分=280"), rowScores(school))

        // Reset asks the server again and lists the rows once, not twice.
        tap(synth.findViewById<View>(R.id.save_tv))
        // Waits up to 2 seconds for a third row to appear; a reset that appended its rows again
        // would show 4.
        idleUntil(2) { province.childCount > 2 }
        assertEquals(2, province.childCount)
        tap(synth.findViewById<View>(R.id.edit_rl))
        assertEquals(EditScoreActivity::class.java.name, shadowOf(synth).nextStartedActivity.component!!.className)
    }

    /** Subjects wait for a province; submitting with no province, no chosen subject or a score of 0 is refused and saves nothing. */
    @Test
    fun submitWithoutProvinceOrWithZeroScoreIsRefused() {
        val edit = Robolectric.buildActivity(EditScoreActivity::class.java).setup().get()
        tap(edit.findViewById<View>(R.id.subject_layout))
        // Tapping subjects with no province only shows a toast.
        idleUntil(3) { toast() != null }
        assertEquals("请先选择省份", toast())
        edit.findViewById<TextView>(R.id.zhuan_edit_text).text = "200"
        edit.findViewById<TextView>(R.id.wen_edit_text).text = "400"
        tap(edit.findViewById<View>(R.id.submit_text))
        // The latest toast stays readable, so each wait looks for a change from the previous
        // message.
        idleUntil(3) { toast() != "请先选择省份" }
        assertEquals("请选择省份", toast())

        tap(edit.findViewById<View>(R.id.province_layout))
        tapText(edit, "安徽")
        tap(edit.findViewById<View>(R.id.submit_text))
        idleUntil(3) { toast() != "请选择省份" }
        assertEquals("请选择科目", toast())
        tap(edit.findViewById<View>(R.id.subject_layout))
        tapText(edit, "历史")
        tapText(edit, "确定")
        // A 0 unified score is refused even though the other score is still 400.
        edit.findViewById<TextView>(R.id.zhuan_edit_text).text = "0"
        tap(edit.findViewById<View>(R.id.submit_text))
        idleUntil(3) { toast() != "请选择科目" }
        assertEquals("请输入统考成绩", toast())
        assertFalse(edit.isFinishing)
        // No score key in MMKV proves that none of the refused submits saved anything.
        assertFalse(MMKV.defaultMMKV().containsKey("YK_ZHUAN") || MMKV.defaultMMKV().containsKey("YK_WEN"))
    }

    /** The ranking screen opens the school list; the screens that only show their layout open. */
    @Test
    fun rankingOpensSchoolList() {
        val ranking = Robolectric.buildActivity(UniversityRankingActivity::class.java).setup().get()
        tap(ranking.findViewById<View>(R.id.jiu_more_layout))
        val next: Intent = shadowOf(ranking).nextStartedActivity
        assertEquals(SchoolListActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(SchoolListActivity::class.java, next).setup()
        for (screen in listOf(SchoolDetailActivity::class.java, CheckMajorActivity::class.java, MyFollowActivity::class.java)) {
            Robolectric.buildActivity(screen).setup()
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, VolunteerFragment()).commitNow()
        assertTrue(host.findViewById<View>(R.id.recycler_view).isShown)
    }
}
