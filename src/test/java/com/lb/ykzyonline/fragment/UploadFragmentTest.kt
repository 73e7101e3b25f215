package com.lb.ykzyonline.fragment

import androidx.recyclerview.widget.RecyclerView
import com.lb.provider.ApiFactory
import com.zj.tiankong.Steps.idleUntil
import com.zj.tiankong.R
import com.zj.tiankong.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** UploadFragment (UploadActivity's job as a fragment) over MainActivity: no tab of the app holds it. */
@RunWith(RobolectricTestRunner::class)
class UploadFragmentTest : ServerTest() {

    /** The user's uploads, from the server, fill the upload list; the fragment's observers go with its view (detached, the activity stays). */
    @Test
    fun listsTheUploads() {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file_type", "0").addFormDataPart("type", "1")
            .addFormDataPart("file[]", "notes.pdf", "%PDF-1.4".toByteArray().toRequestBody()).build()
        val upload = UploadFragment()
        val main = overMain(upload) { runBlocking(Dispatchers.IO) { ApiFactory.api.uploadFile(body) } }
        val list = upload.requireView().findViewById<RecyclerView>(R.id.rv_up)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)

        main.supportFragmentManager.beginTransaction().detach(upload).commitNow()
        val model = upload.viewModel!!
        assertFalse(model.backFileEvent.hasObservers() || model.upLoadInfoList.hasObservers() || model.avatarError.hasObservers())
    }
}
