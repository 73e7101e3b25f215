package tracker

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory per-task state of the download job (lost with the process): first-write time,
 * notice flags and the trial (try-before-VIP) phase. Read from worker threads and the UI.
 */
object DownloadFileGuard {
    private val lastUpdate = ConcurrentHashMap<Int, Long>()
    private val tracked = ConcurrentHashMap.newKeySet<Int>()
    private val notified = ConcurrentHashMap.newKeySet<Int>()
    private val trialActive = ConcurrentHashMap.newKeySet<Int>()
    private val trialEnded = ConcurrentHashMap.newKeySet<Int>()
    private val endPromptShown = ConcurrentHashMap.newKeySet<Int>()

    /** 0 when nothing was recorded for the task. */
    fun getLastUpdate(id: Int): Long = lastUpdate[id] ?: 0L
    fun setLastUpdate(id: Int, time: Long) { lastUpdate[id] = time }

    fun isTracked(id: Int): Boolean = id in tracked
    fun track(id: Int) { tracked.add(id) }

    fun isNotified(id: Int): Boolean = id in notified
    fun markNotified(id: Int) { notified.add(id) }

    /** Called when the task goes from WAITING to DOWNLOADING. */
    fun onTrialStarted(id: Int) {
        trialActive.add(id)
        trialEnded.remove(id)
        endPromptShown.remove(id)
    }
    fun isTrialActive(id: Int): Boolean = id in trialActive
    fun isTrialEnded(id: Int): Boolean = id in trialEnded
    fun markTrialEnded(id: Int) { trialEnded.add(id) }

    fun isEndPromptShown(id: Int): Boolean = id in endPromptShown
    fun markEndPromptShown(id: Int) { endPromptShown.add(id) }

    /** Forgets everything about the task (finished, failed or deleted). */
    fun release(id: Int) {
        lastUpdate.remove(id)
        tracked.remove(id)
        notified.remove(id)
        trialActive.remove(id)
        trialEnded.remove(id)
        endPromptShown.remove(id)
    }
}
