package com.lb.ykzyonline.util

import android.util.Log
import com.bytedance.sdk.nov.api.NovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovCategory
import com.bytedance.sdk.nov.api.model.NovStory

/**
 * The novel SDK's content requests; each answer goes to its callback on the main thread. Before
 * the SDK has started, or on an error, nothing is called back.
 */
object NovHelper {
    private const val TAG = "NovHelper"

    private fun <T> callback(onResult: (T) -> Unit) = object : NovCallback<T> {
        override fun onSuccess(data: T) = onResult(data)
        override fun onError(code: Int, msg: String?) {
            Log.e(TAG, "error $code: $msg")
        }
    }

    fun getCategory(onResult: (List<NovCategory>) -> Unit) {
        NovSdk.service()?.requestCategories(callback(onResult))
    }

    fun getFeed(page: Int, size: Int, onResult: (List<NovStory>) -> Unit) {
        NovSdk.service()?.requestFeed(page, size, callback(onResult))
    }

    fun getStoryByCategory(category: NovCategory, page: Int, size: Int, onResult: (List<NovStory>) -> Unit) {
        NovSdk.service()?.requestStoriesByCategory(category.id, page, size, callback(onResult))
    }

    fun search(query: String, page: Int, size: Int, onResult: (List<NovStory>) -> Unit) {
        NovSdk.service()?.search(query, page, size, callback(onResult))
    }
}
