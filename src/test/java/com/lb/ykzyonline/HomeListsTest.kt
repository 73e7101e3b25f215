package com.lb.ykzyonline

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.lb.data.HistoryBean
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.GameCateActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.RankListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zj.tiankong.Steps.tap

@RunWith(RobolectricTestRunner::class)
class HomeListsTest : HomeJobs() {

    /** 更多 on a home category opens its module tab, which pages on pull-up; a row opens its resource. */
    @Test
    fun moreOnACategoryOpensItsTab() {
        val main = open(MainActivity::class.java, start()).get()
        val bar = main.window.decorView.all(CommonTabLayout::class.java).first()
        // The bar's first child holds the tabs; tapping the first one shows the home page with 工具.
        tap((bar.getChildAt(0) as android.view.ViewGroup).getChildAt(0))
        assertTrue(idleUntil { main.window.decorView.text("工具")?.isShown == true })
        // The 游戏 card opens the rank list; the row of type words that also holds 游戏 is hidden.
        tap(main.window.decorView.all(android.widget.TextView::class.java).first { it.text.toString() == "游戏" && it.isShown }.parent as android.view.View)
        assertEquals(RankListActivity::class.java.name, nextStarted()!!.component!!.className)
        // The parent of 工具 is its card; tapping it opens that category's module tab.
        tap((main.window.decorView.text("工具")!!.parent as android.view.View))

        val cate = nextStarted()!!
        assertEquals(GameCateActivity::class.java.name, cate.component!!.className)
        val screen = open(GameCateActivity::class.java, cate).get().window.decorView
        val pager = screen.all(ViewPager::class.java).first()
        assertTrue(idleUntil { pager.adapter?.count == 3 })
        // Three module tabs load, and the pager opens on item 1, not the first tab.
        assertEquals(1, pager.currentItem)
        // The pager's current page: the one on screen.
        val list = { screen.all(RecyclerView::class.java).first { it.getGlobalVisibleRect(android.graphics.Rect()) } }
        // A page holds 20 rows; autoLoadMore pulls the next page, which adds one row for 21 in
        // all.
        assertTrue(idleUntil { list().adapter?.itemCount == 20 })
        (list().parent as SmartRefreshLayout).autoLoadMore()
        assertTrue(idleUntil { list().adapter?.itemCount == 21 })

        tap(list().findViewHolderForAdapterPosition(0)!!.itemView)
        val deal = nextStarted()!!
        assertEquals(DownLinkDealActivity::class.java.name, deal.component!!.className)
        // The first row's resource id, r1003, travels as the historyBean extra.
        assertEquals("r1003", (deal.getSerializableExtra("historyBean") as HistoryBean).resource_id)
    }

    /** The rank list shows the hottest resources first; a row opens its resource. */
    @Test
    fun rankListRowOpensItsResource() {
        // start() runs the app's own start first; the intent it returns is unused here.
        start()
        val screen = open(RankListActivity::class.java, android.content.Intent()).get().window.decorView
        val list = screen.all(RecyclerView::class.java).first()
        // Wait for both served items and laid-out rows, since the tap needs a view holder.
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 })
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val deal = nextStarted()!!
        assertEquals(DownLinkDealActivity::class.java.name, deal.component!!.className)
        assertEquals("风景视频", (deal.getSerializableExtra("historyBean") as HistoryBean).name)
    }
}
