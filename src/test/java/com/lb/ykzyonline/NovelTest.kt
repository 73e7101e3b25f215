/*
 * Drives two reading flows under Robolectric against the stub server from ServerTest. The first is
 * the app's own reader: book list, chapter list, then chapter text paged in a ViewPager2. The
 * second is the story portal: its list screens, a search, the SDK reader and the history list.
 * setUp initialises the novel SDK on the application before each test. The private list helper
 * idles the main looper until the wanted list is shown, lays it out so its view holders exist, and
 * can tap one row.
 */
package com.lb.ykzyonline

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.nov.api.NovReaderActivity
import com.lb.ykzyonline.activity.ListActivity
import com.lb.ykzyonline.activity.ReaderActivity
import com.lb.ykzyonline.activity.StoryPortalActivity
import com.lb.ykzyonline.adapter.StoryAdapter
import com.lb.ykzyonline.novel.BookAdapter
import com.lb.ykzyonline.novel.ChapterAdapter
import com.lb.ykzyonline.novel.NovelActivity
import com.lb.ykzyonline.novel.Repo
import com.lb.ykzyonline.util.SpManager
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

@RunWith(RobolectricTestRunner::class)
class NovelTest : ServerTest() {
    @Before
    fun setUp() {
        MyApplication.instance.initNovSdk()
    }

    /** The shown list with [n] rows, laid out; its row [i] tapped when [tap] is given. */
    private fun list(root: View, n: Int, tap: Int? = null, type: Class<*> = StoryAdapter::class.java): RecyclerView {
        var rv: RecyclerView? = null
        // A list only matches when it is shown, has an adapter of [type] and has exactly [n]
        // items, so a list still loading or a hidden one is skipped; if none matches within
        // idleUntil's 10 seconds, rv stays null and the !! below throws.
        idleUntil { rv = find(root, RecyclerView::class.java) { it.isShown && type.isInstance(it.adapter) && it.adapter?.itemCount == n }; rv != null }
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 1000×2000 layout makes rows bind;
        // without it findViewHolderForAdapterPosition returns null and the tap fails on !!.
        rv!!.measure(0, 0); rv!!.layout(0, 0, 1000, 2000)
        // The parameter tap hides the imported Steps.tap function, so the call is written fully
        // qualified.
        if (tap != null) com.zj.tiankong.Steps.tap(rv!!.findViewHolderForAdapterPosition(tap)!!.itemView)
        return rv!!
    }

    @Test
    fun ownReaderListsBooksOpensChaptersAndPagesThroughTheText() {
        val activity = Robolectric.buildActivity(NovelActivity::class.java).setup().get()
        val root = activity.window.decorView
        val books = list(root, 2, type = BookAdapter::class.java)
        assertTrue(texts(books).containsAll(listOf("示例小说", "示例小说二")))
        // Row 1 is the second book, whose id b2 the history check below expects.
        tap(books.findViewHolderForAdapterPosition(1)!!.itemView)
        // The opened book is kept on the shelf of recent books.
        assertEquals(listOf("b2"), Repo.getHistory().map { it._id })

        // Tapping chapter 0 opens the pager on the first chapter of the second book.
        list(root, 2, tap = 0, type = ChapterAdapter::class.java)
        var pager: ViewPager2? = null
        // The wait needs both a shown pager and the chapter text, since the pager can be found
        // before its page text is in place.
        idleUntil { pager = find(root, ViewPager2::class.java) { it.isShown }; pager != null && texts(pager!!).any { it.contains("小说二第一章的内容") } }
        // A page is one string: the chapter title, a blank line, then the body.
        assertTrue(texts(pager!!).contains("第一章 出发\n\n小说二第一章的内容。"))
        // false jumps to page 1 without animation, so only the text load must be waited for.
        pager!!.setCurrentItem(1, false)
        idleUntil { texts(pager!!).any { it.contains("小说二第二章的内容") } }
        assertTrue(texts(pager!!).contains("第二章 归来\n\n小说二第二章的内容。"))
    }

    @Test
    fun portalOpensTheListsAndASearchedStoryOpensInTheReaderAndHistory() {
        val portal = Robolectric.buildActivity(StoryPortalActivity::class.java).setup().get()
        // nextStartedActivity takes each started intent off the shadow's queue, so each map step
        // reads the intent its own tap started.
        val types = listOf(R.id.btn_home, R.id.btn_category, R.id.btn_search, R.id.btn_shelf, R.id.btn_history).map {
            tap(portal.findViewById<View>(it))
            shadowOf(portal).nextStartedActivity.getStringExtra("type")
        }
        assertEquals(listOf("home", "category", "search", "favorite", "history"), types)

        // Categories, then a category's stories.
        val cats = Robolectric.buildActivity(ListActivity::class.java, Intent().putExtra("type", "category")).setup().get()
        // Tapping category row 1 replaces the two-row category list with that category's one-row
        // story list, found by the next call.
        list(cats.window.decorView, 2, tap = 1)
        assertTrue(texts(list(cats.window.decorView, 1)).contains("星河剑"))

        val search = Robolectric.buildActivity(ListActivity::class.java, Intent().putExtra("type", "search")).setup().get()
        search.findViewById<TextView>(R.id.et_search).text = "书店"
        // No search button is tapped: setting the text alone is expected to bring up the one-row
        // result.
        list(search.window.decorView, 1, tap = 0)
        val reader = shadowOf(search).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(listOf("街角书店"), SpManager.getHistory().map { it.title })

        Robolectric.buildActivity(ReaderActivity::class.java, reader).setup()
        // ReaderActivity starts the SDK reader through the application, so the intent is read from
        // the application's shadow, not the activity's.
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NovReaderActivity::class.java.name, open.component!!.className)
        val page = Robolectric.buildActivity(NovReaderActivity::class.java, open).setup().get()
        // single() also asserts that the reading page shows exactly one TextView.
        assertTrue(texts(page.window.decorView).single().contains("书店的门铃响了"))
        val history = Robolectric.buildActivity(ListActivity::class.java, Intent().putExtra("type", "history")).setup().get()
        assertEquals(listOf("街角书店"), texts(list(history.window.decorView, 1)))
    }
}
