package com.example.download.plugin.down

import com.example.download.plugin.event.DownloadUpgradeEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

/**
 * Listens for VIP upgrade events of the given task.
 */
private suspend fun DownloadWorker.Companion.listenUpgrade(id: Int) {
    // Suspends while the flow runs. Each event equal to id removes that id from pendingVipUpgrade.
    DownloadUpgradeEvent.channel
        .filter { it == id }
        .collect {
            pendingVipUpgrade.remove(id)
        }
}
