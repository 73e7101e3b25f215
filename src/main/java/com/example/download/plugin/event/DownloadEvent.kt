/*
 * Process-wide event hub that sends task messages as (task id, text) pairs through two LiveData
 * streams, one for toasts and one for the SVIP dialog. It uses postValue, so it can be called from
 * background threads, and observers receive the value on the main thread. A toast post also
 * launches a statistics request.
 */
package com.example.download.plugin.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.download.plugin.biz.UserBiz
import com.example.provider.ApiFactory
import com.example.provider.flow.launchFlow

object DownloadEvent {
    /**
     * The mutable holder stays private, and observers get the read-only view below.
     */
    private val _toast = MutableLiveData<Pair<Int, String>>()
    val toast: LiveData<Pair<Int, String>> get() = _toast
    private val _showSVIP = MutableLiveData<Pair<Int, String>>()
    val showSVIP: LiveData<Pair<Int, String>> get() = _showSVIP

    /**
     * postValue keeps only the latest pending value, so several quick posts may reach observers as
     * one.
     */
    fun postShowSVIPDialog(id: Int, name: String) {
        _showSVIP.postValue(id to "任务 $id（$name）弹出SVIP弹窗")
    }

    fun postToast(id: Int, name: String, forceNoLimit: Boolean = false) {
        _toast.postValue(id to "任务 $id（$name）下载完成")

        // Sends a statistics request whose message depends on forceNoLimit, with the task name as
        // a field; onSuccess is empty, so its result is not used.
        launchFlow(
            block = {
                val msg = if (forceNoLimit) "商务包下载完成" else "下载完成"
                ApiFactory.api.statistics(
                    UserBiz.instance?.getUserId(), 1, "DownloadEvent", msg, "", name, 1
                )
            },
            onSuccess = {}
        )
    }
}
