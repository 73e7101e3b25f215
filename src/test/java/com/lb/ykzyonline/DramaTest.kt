package com.lb.ykzyonline

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config2.UserSession
import com.flyco.tablayout.CommonTabLayout
import com.lb.data.BannerBean
import com.lb.data.DramaBean
import com.lb.ykzyonline.activity.DramaDetailActivity
import com.lb.ykzyonline.activity.DramaDetailSelfActivity
import com.lb.ykzyonline.dialog.DetailGatherPopupView
import com.lb.ykzyonline.fragment.JingXuanFragment
import com.lb.ykzyonline.fragment.ShortPlayFragment
import com.lb.ykzyonline.fragment.ShortVideoFragment
import com.lb.ykzyonline.fragment.VideoFragment
import com.lb.ykzyonline.weight.MyStandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.youth.banner.Banner
import com.zj.tiankong.ServerTest
import com.zj.tiankong.R
import com.zj.tiankong.Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Plain host for fragments that no activity of the app hosts; only this test holds it. */
class DramaTestHost : AppCompatActivity()

@RunWith(RobolectricTestRunner::class)
class DramaTest : ServerTest() {
    @Before
    fun setUp() {
        // The app's own start of the content SDK (FiringActivity calls it after consent).
        MyApplication.instance.initNovSdk()
    }

    /**
     * Builds and sets up a bare DramaTestHost, then adds the fragment under the content root with
     * commitNow so its view exists on return; the activity is returned so its started intents can
     * be read.
     */
    private fun host(fragment: Fragment): DramaTestHost {
        val host = Robolectric.buildActivity(DramaTestHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /**
     * Measures unbounded and lays the list out in a 1000 by 2000 box so holders exist for visible
     * rows, then taps row i; a row outside that box has no holder and the !! throws.
     */
    private fun RecyclerView.tap(i: Int) {
        measure(0, 0); layout(0, 0, 1000, 2000)
        tap(findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /**
     * Each item's title; the adapter must be a BaseQuickAdapter of BannerBean, or the cast throws.
     */
    private fun titles(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        ((rv.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).getItem(it) as BannerBean).title
    }

    @Test
    fun shortPlayShowsBannerRankAndTypesAndATypeTapReloadsTheList() {
        val fragment = ShortPlayFragment()
        host(fragment)
        val root = fragment.requireView()
        val list = root.findViewById<RecyclerView>(R.id.id_rv_drama_list)
        val types = root.findViewById<RecyclerView>(R.id.id_rv_drama_type)
        val rank = root.findViewById<RecyclerView>(R.id.id_rv_drama_rank)
        idleUntil { (list.adapter?.itemCount ?: 0) == 4 && (types.adapter?.itemCount ?: 0) == 4 && (rank.adapter?.itemCount ?: 0) == 3 }
        assertEquals(2, root.findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals(listOf("示例短剧一", "示例短剧二", "示例短剧四"), titles(rank))
        // The rank rows stand side by side, each showing its title under its cover inside the list's height.
        val rows = (0 until rank.childCount).map { rank.getChildAt(it) }
        // Side by side means the second row starts at or right of the first row's right edge; at
        // least two rows must be laid out.
        assertTrue(rows.size >= 2 && rows[1].left >= rows[0].right)
        // Each title must be shown with some height and end inside its row, and the row must fit
        // inside the rank list's height.
        for (row in rows) row.findViewById<TextView>(R.id.tvTitle).let { assertTrue(it.isShown && it.height > 0 && it.bottom <= row.height && row.height <= rank.height) }
        assertEquals(4, list.adapter!!.itemCount)

        // 古装 (third in the type list after 全部 and 都市) leaves only the one drama of that type.
        types.tap(2)
        // The filter reloads from the server, so wait for the list to drop from four rows to one.
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("示例短剧二"), titles(list))
        // A drama in the list opens the SDK's detail page for it.
        list.tap(0)
        // nextStartedActivity takes the intent off the shadow's queue, so each start is read once.
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, next.component!!.className)
        // 202 is the id of 示例短剧二, the only drama left after the filter.
        assertEquals(202L, next.getLongExtra("id", 0))
        // 全部 brings every drama back.
        types.tap(0)
        idleUntil { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount)
    }

    /**
     * Opens the gather picker, taps the episode in its grid and returns the intent that the tap
     * starts; that intent is not yet delivered.
     */
    private fun pickEpisode(activity: AppCompatActivity, episode: Int): Intent {
        tap(activity.findViewById<View>(R.id.gather_button))
        // The popup is attached asynchronously, so wait until a DetailGatherPopupView is in the
        // window.
        idleUntil { find(activity.window.decorView, DetailGatherPopupView::class.java) != null }
        val popup = find(activity.window.decorView, DetailGatherPopupView::class.java)!!
        var grid: RecyclerView? = null
        // A ViewPager2 keeps its pages in a RecyclerView it owns, so skipping RecyclerViews whose
        // parent is a ViewPager2 leaves the episode grid once it has items.
        idleUntil { grid = find(popup, RecyclerView::class.java) { it.parent !is ViewPager2 && (it.adapter?.itemCount ?: 0) > 0 }; grid != null }
        // Grid positions start at 0: episode 3 is position 2.
        grid!!.tap(episode - 1)
        return shadowOf(activity).nextStartedActivity
    }

    private fun <A : AppCompatActivity> deliver(controller: ActivityController<A>, intent: Intent) {
        // singleTop: the running activity gets the picker's intent.
        controller.newIntent(intent)
        // Idles the main looper so work posted by onNewIntent runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dramaDetailShowsTheDramaAndThePickerSwitchesEpisodes() {
        // Drama 201 is 示例短剧一, finished with three episodes, as the next assertions show.
        val start = Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity::class.java).putExtra("id", 201L)
        val controller = Robolectric.buildActivity(DramaDetailActivity::class.java, start).setup()
        val activity = controller.get()
        val container = activity.findViewById<ViewGroup>(R.id.fl_container)
        // The player text loads asynchronously; wait for episode 1 to show in the container.
        idleUntil { texts(container).any { it.contains("第1集") } }
        assertTrue(texts(activity.window.decorView).contains("《示例短剧一》已完结共3集"))
        assertTrue(texts(container).single().startsWith("《示例短剧一》第1集"))

        val pick = pickEpisode(activity, 3)
        assertEquals(DramaDetailActivity::class.java.name, pick.component!!.className)
        deliver(controller, pick)
        assertTrue(texts(container).single().startsWith("《示例短剧一》第3集"))
        assertEquals("第3集", activity.findViewById<TextView>(R.id.episode_text).text.toString())
    }

    @Test
    fun dramaDetailSelfPagesEpisodesFromTheServerAndThePickerSwitchesThem() {
        UserSession.getInstance().setToken("token-1")
        // index 3 makes the pager open at position 2, total 5 gives five pages, and status 1 gives
        // 连载中 in the title below.
        val bean = DramaBean().apply { id = 204; title = "示例短剧四"; total = 5; status = 1; index = 3; setFrom_type("2") }
        // The activity's own launch builds the start intent, which is read back from the
        // application's shadow.
        DramaDetailSelfActivity.launch(RuntimeEnvironment.getApplication(), bean)
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(DramaDetailSelfActivity::class.java, start).setup()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(2, pager.currentItem)   // it opens at the bean's episode
        assertEquals("《示例短剧四》连载中共5集", activity.findViewById<TextView>(R.id.title_text).text.toString())

        val pick = pickEpisode(activity, 4)
        assertEquals(DramaDetailSelfActivity::class.java.name, pick.component!!.className)
        deliver(controller, pick)
        assertEquals(3, pager.currentItem)
        assertEquals("第4集", activity.findViewById<TextView>(R.id.episode_text).text.toString())
        // The shown episode's page asks the server for that episode and sets its player up with it.
        val url = GSYBaseVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
        // The URL is baseUrl plus media/<drama id>/<episode>.mp4, here 204 and 4; the page fetches
        // it asynchronously, so wait for a player holding it.
        idleUntil { find(pager, MyStandardGSYVideoPlayer::class.java) { url.get(it) == server.baseUrl() + "media/204/4.mp4" } != null }
        assertTrue(find(pager, MyStandardGSYVideoPlayer::class.java) { url.get(it) == server.baseUrl() + "media/204/4.mp4" }!!.isShown)
    }

    @Test
    fun videoTabsShowTheirListsAndALockedEpisodeOpensTheFullDetail() {
        val fragment = VideoFragment()
        val host = host(fragment)
        val bar = find(fragment.requireView(), CommonTabLayout::class.java)!!
        assertEquals(listOf("短剧", "精选"), (0 until bar.tabCount).map { bar.getTitleView(it).text.toString() })
        // The tab words (white) show on the bar: it is dark.
        assertTrue(Color.luminance(bar.getTitleView(0).currentTextColor) - Color.luminance((bar.background as ColorDrawable).color) > 0.5f)
        val short = fragment.childFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
        val shortList = find(short.requireView(), RecyclerView::class.java)!!
        idleUntil { (shortList.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("示例短剧三"), titles(shortList))

        // The bar's first child holds the tab views; child 1 is the 精选 tab.
        tap(((bar.getChildAt(0) as ViewGroup).getChildAt(1)))
        shadowOf(Looper.getMainLooper()).idle()
        val jing = fragment.childFragmentManager.fragments.filterIsInstance<JingXuanFragment>().single()
        assertTrue(jing.requireView().isShown)
        val pager = find(jing.requireView(), ViewPager2::class.java)!!
        idleUntil { (pager.adapter?.itemCount ?: 0) == 4 }
        assertEquals(4, pager.adapter!!.itemCount)

        // The first page plays episode 1 in its embedded widget; episode 2 is blocked there, and
        // moving on opens the full detail page at episode 2.
        var widget: TextView? = null
        // Wait for the TextView showing 第1集 in the first page's embedded widget.
        idleUntil { widget = find(pager, TextView::class.java) { it.text.contains("第1集") }; widget != null }
        tap(widget!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(widget!!.text.contains("第2集") && widget!!.text.contains("未解锁"))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, next.component!!.className)
        // The extra key_switch_index is 2, the episode the detail page opens at.
        assertEquals(2, next.getIntExtra("key_switch_index", 0))

        // Swiping on past the second-to-last page loads more; the pager shows the view model's feed once.
        for (i in 1..3) { pager.currentItem = i; shadowOf(Looper.getMainLooper()).idle() }
        // Equal counts show the extra dramas were appended once, not added twice.
        assertEquals(jing.viewModel!!.dramas.value!!.size, pager.adapter!!.itemCount)
        assertTrue(pager.adapter!!.itemCount > 4)
    }
}
