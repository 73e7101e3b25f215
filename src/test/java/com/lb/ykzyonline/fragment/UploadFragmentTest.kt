package com.lb.ykzyonline.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.blankj.utilcode.util.SPUtils
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.activity.MainActivity
import com.zj.tiankong.Phone
import com.zj.tiankong.Steps
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** UploadFragment (UploadActivity's job as a fragment) over MainActivity: no tab of the app holds it. */
@RunWith(RobolectricTestRunner::class)
class UploadFragmentTest {
    private val server = AppServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.server", server.baseUrl())
        Phone.setUp()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.server")
        WorkManagerImpl.setDelegate(null)
        SPUtils.getInstance().clear(true)
    }

    /** The user's uploads, from the server, fill the upload list. */
    @Test
    fun listsTheUploads() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Steps.start()).setup().get()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file_type", "0").addFormDataPart("type", "1")
            .addFormDataPart("file[]", "notes.pdf", "%PDF-1.4".toByteArray().toRequestBody()).build()
        runBlocking(Dispatchers.IO) { ApiFactory.api.uploadFile(body) }
        val upload = UploadFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, upload).commitNow()
        val list = upload.requireView().findViewById<RecyclerView>(R.id.rv_up)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
