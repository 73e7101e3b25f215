/*
 * Exposes a buffered Channel of status codes as a Flow, where each value reaches only one
 * collector.
 */
package com.lb.ykzyonline.down

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object StatusEvents {
    private val statusChannel =
        Channel<Int>(Channel.BUFFERED)
    val flow: Flow<Int>
        get() = statusChannel.receiveAsFlow()
}
