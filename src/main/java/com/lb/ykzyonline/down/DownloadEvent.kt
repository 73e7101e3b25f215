/*
 * Publishes download-finished messages through LiveData and reports each completion to a
 * statistics endpoint.
 */
package com.lb.ykzyonline.down

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.config2.UserSession
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow

object DownloadEvent {
    private val toastData = MutableLiveData<Pair<Int, String>>()
    val pendingToast = MutableLiveData<Pair<Int, String>>()
    val ToastData: LiveData<Pair<Int, String>> = toastData

    fun postToast(taskId: Int, name: String) {
        // postValue can be called from any thread. Posts made before the main thread dispatches
        // collapse to the latest value, so observers may miss earlier tasks.
        toastData.postValue(taskId to "任务 $taskId（$name）下载完成")
        launchFlow(requestCall = {
            ApiFactory.api.statistics(UserSession.getInstance().userId,1,"DownloadEvent","下载完成","",name,1)
        }, successBlock = {

        })
    }
}
