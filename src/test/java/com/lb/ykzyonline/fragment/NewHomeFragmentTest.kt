package com.lb.ykzyonline.fragment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.R
import com.zj.tiankong.ServerTest
import com.zj.tiankong.Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** NewHomeFragment21, the built copy of the home tab's other version, over MainActivity (no tab of the app holds it). */
@RunWith(RobolectricTestRunner::class)
class NewHomeFragmentTest : ServerTest() {

    /** The rank list comes from the server; a tap opens the resource's download screen. */
    @Test
    fun listsTheRankAndATapOpensTheResource() {
        val home = NewHomeFragment21()
        val main = overMain(home)
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)   // the seed's top-level resources
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        var opened: Intent? = null
        idleUntil { opened = shadowOf(main).nextStartedActivity; opened?.component?.className == DownLinkDealActivity::class.java.name }
        assertEquals(DownLinkDealActivity::class.java.name, opened!!.component!!.className)
    }
}
