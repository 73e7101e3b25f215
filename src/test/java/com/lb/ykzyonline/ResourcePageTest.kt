package com.lb.ykzyonline

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.lb.data.HistoryBean
import com.google.gson.JsonParser
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.tencent.mmkv.MMKV
import com.zj.tiankong.Phone
import com.zj.tiankong.R
import com.zj.tiankong.Steps.tap
import app.config2.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ResourcePageTest : HomeJobs() {

    private fun bean(intent: Intent) = intent.getSerializableExtra("historyBean") as HistoryBean

    /**
     * A shared link opens the resource's page once 资源 shows; the page shows the resource and its
     * recommendations; 下载 queues the task and brings the main screen forward on 传输.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as drawn: legacy graphics make each line 41 px high
    fun sharedLinkOpensResourcePageWhose下载QueuesTheTask() {
        Phone.allFilesAccess(true)
        server.setLogo("r1001", ByteArrayOutputStream().also { ImageIO.write(BufferedImage(720, 720, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
        // 传输 shows a pulsing VIP popup over a free user's running download.
        Phone.framesFollowTheClock()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("jinniu://open?resource_id=r1002"))
        val mainController = open(MainActivity::class.java, start(link))
        val main = mainController.get()
        val bar = main.window.decorView.all(CommonTabLayout::class.java).first()
        tap((bar.getChildAt(0) as android.view.ViewGroup).getChildAt(0))

        val deal = nextStarted()!!
        assertEquals(DownLinkDealActivity::class.java.name, deal.component!!.className)
        assertEquals("r1002", bean(deal).resource_id)
        val page = open(DownLinkDealActivity::class.java, deal).get()
        val root = page.window.decorView
        assertTrue(root.text("风景视频")!!.isShown)
        // Size and time of the resource taken up.
        assertTrue(listOf(R.id.v, R.id.w).all { page.findViewById<TextView>(it).text.isNotEmpty() })
        val recommend = page.findViewById<RecyclerView>(R.id.m)
        assertTrue(idleUntil { recommend.childCount > 0 })
        assertTrue(recommend.height > 0)
        tap(recommend.getChildAt(0))
        val next = nextStarted()!!
        assertEquals(DownLinkDealActivity::class.java.name, next.component!!.className)
        assertEquals("r1001", bean(next).resource_id)
        // The folder's page lists its files on a tap of its view a.
        val folder = open(DownLinkDealActivity::class.java, next).get()
        tap(folder.findViewById<View>(R.id.a))
        assertTrue(idleUntil { folder.findViewById<RecyclerView>(R.id.l).adapter?.itemCount == 2 })
        // With its cover shown, the page leaves the list room for both files, whole; a tap on a file ticks it.
        val files = folder.findViewById<RecyclerView>(R.id.l)
        assertTrue(idleUntil { folder.findViewById<ImageView>(R.id.f).drawable != null })
        assertTrue(idleUntil { !folder.window.decorView.isLayoutRequested && files.childCount == 2 })
        for (row in listOf(files.getChildAt(0), files.getChildAt(1))) assertTrue(row.height > 0 && row.bottom <= files.height)
        tap(files.getChildAt(1))
        assertTrue(idleUntil { files.getChildAt(1).findViewById<CheckBox>(R.id.cbSelect).isChecked })

        val again = open(DownLinkDealActivity::class.java, deal).get()
        val download = again.findViewById<View>(R.id.i)
        assertTrue(idleUntil { download.height > 0 })
        tap(download)
        val dao = MyApplication.instance.db.getTaskDao()
        assertTrue(idleUntil { runBlocking(Dispatchers.IO) { dao.getAllSync() }.any { it.id == 4 && it.name == "风景视频" } })
        val back = nextStarted()!!
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        mainController.pause().newIntent(back).resume()
        assertEquals(1, main.window.decorView.all(ViewPager::class.java).first().currentItem)
        assertTrue(idleUntil { main.window.decorView.all(TextView::class.java).any { it.text == "风景视频" && it.isShown } })

        // For a VIP user, 高速下载 on the folder's page queues the ticked file, saved as its name and type.
        UserSession.get().saveUser(JsonParser.parseString(MMKV.defaultMMKV().decodeString("USER_INFO")).asJsonObject.apply { addProperty("vip_count", 1) }.toString())
        tap(folder.findViewById<View>(R.id.k))
        assertTrue(idleUntil { runBlocking(Dispatchers.IO) { dao.getAllSync() }.map { it.localPath.substringAfterLast('/') }.contains("第二章.pdf") })
    }

    /** The transfer list shows the user's transfers (no blank ones); a row opens its resource. */
    @Test
    fun transferListRowOpensItsResource() {
        start()
        val user = UserSession.getInstance().userId
        runBlocking {
            // A shared link taken up (as 资源 does), and the empty ask 资源 makes on each resume.
            ApiFactory.api.downlinkDeal(user, "3", "", "", "", "", "r1003", "")
            ApiFactory.api.downlinkDeal(user, "2", "", "", "", "", "", "")
        }
        val screen = open(TransferActivity::class.java, Intent()).get().window.decorView
        val list = screen.all(RecyclerView::class.java).first()
        assertTrue(idleUntil { list.childCount > 0 })
        assertEquals(1, list.adapter!!.itemCount)
        tap(list.getChildAt(0))
        val deal = nextStarted()!!
        assertEquals(DownLinkDealActivity::class.java.name, deal.component!!.className)
        assertEquals("工具软件", bean(deal).name)
    }
}
