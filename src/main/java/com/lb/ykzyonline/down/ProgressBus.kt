/*
 * Holds two process-wide progress channels. One is a conflated Channel exposed as a Flow, where an
 * unread value is replaced by the newest. The other is a LiveData of id, name and byte count that
 * post fills from any thread.
 */
package com.lb.ykzyonline.down

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

object ProgressBus {
    data class Progress(var id: Int, var name: String, var percent: Int, var speed: String)

    private val channel = Channel<Progress>(Channel.CONFLATED)
    val flow = channel.receiveAsFlow()

    // LiveData（用来广播）
    private val liveData = MutableLiveData<Triple<Int, String, Long>>()
    fun getLiveData(): LiveData<Triple<Int, String, Long>> = liveData

    // 发送 LiveData
    fun post(id: Int, name: String, bytes: Long) {
        liveData.postValue(Triple(id, name, bytes))
    }
}
