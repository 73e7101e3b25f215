/*
 * Runs one download task from start to finish. A HEAD request fixes the source size, falling back
 * to the stored totalBytes, and the derived size values are stored through TrialHelper and the
 * DAO. Then a GET with a Range header resumes from the stored byte count, and the response code
 * picks the path: 206 keeps streaming from the offset, while 200 and 416 delete the partial file
 * and fetch again from byte 0, unless a 416 shows the local file is already complete. Each stream
 * that is kept is handed to realSaveFile. Non-VIP tasks first wait until 2000 ms have passed since
 * the start time that TrialHelper recorded.
 */
package com.example.download.plugin.down

import com.blankj.utilcode.util.LogUtils
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.event.TrialHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.io.use
import kotlin.text.toLongOrNull
import kotlinx.coroutines.delay
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * 核心下载逻辑
 */
private suspend fun DownloadWorker.Companion.download(task: DownloadTask, dao: TaskDao) {
    LogUtils.i(
        "DownloadWorker",
        "download() started for task ${task.id}, currentBytes=${task.currentBytes}"
    )
    // Local target file, deleted on every path that restarts from byte 0.
    val file = File(task.localPath)

    // ================= OkHttpClient 直接创建 =================
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .protocols(listOf(Protocol.HTTP_1_1))
        .connectionPool(ConnectionPool(5, 5, TimeUnit.MINUTES))
        .retryOnConnectionFailure(true)
        .build()

    // VIP task, VIP / SVIP user or forced no-limit task
    val isVipTask = task.isVip || UserBiz.getInstance()?.userVipState == true || UserBiz.getInstance()?.userSVIP == true || task.forceNoLimit;
    // The remove both tests and clears the entry, so a recorded upgrade throws once and a later
    // run proceeds. The comparison with true also covers a missing entry. It runs before any
    // network call.
    if (pendingVipUpgrade.remove(task.id) == true) {
        throw DownloadWorker.UpgradeToVipException()
    }

    LogUtils.i(
        "DownloadWorker",
        "Task ${task.id} isVipTask=$isVipTask"
    )

    // ================= HEAD: get original size, use db totalBytes as fallback =================
    var originalSize: Long = task.totalBytes

    // Send HEAD request to get file size
    val headRequest = Request.Builder()
        .url(task.url)
        .head()
        .build()

    LogUtils.i("DownloadWorker", "Download response  headers--->>>>>>> ${headRequest.headers}")

    // A failed or throwing HEAD is not fatal: originalSize keeps task.totalBytes, which may be 0
    // when nothing is known yet.
    try {
        client.newCall(headRequest).execute().use { headResponse ->
            if (headResponse.isSuccessful) {
                val contentLength = headResponse.header("Content-Length")?.toLongOrNull()
                // A missing, unparsable, zero or negative Content-Length keeps the fallback. For
                // example, a header of "0" leaves the stored size in place.
                if (contentLength != null && contentLength > 0) {
                    originalSize = contentLength
                    LogUtils.i(
                        "DownloadWorker",
                        "HEAD success: originalSize=${originalSize / (1024 * 1024)}MB"
                    )
                }
            } else {
                LogUtils.i(
                    "DownloadWorker",
                    "HEAD failed (${headResponse.code}), use db size"
                )
            }
        }
    } catch (e: Exception) {
        LogUtils.k("DownloadWorker", "HEAD request failed: ${e.message}, use db size")
    }

    // ================= Calculate size ratio based on original size =================
    val isSmall = isSmallPackage(originalSize)
    // All three derived values come from originalSize, so they follow whichever source won above,
    // the HEAD response or the database.
    val doubledSize = calculateDoubledSize(originalSize)
    val ratioValue = getSizeRatio(originalSize)
    // The ratio is stored under the task id in TrialHelper, separate from the DAO.
    TrialHelper.setSizeRatio(task.id, ratioValue)

    LogUtils.i(
        "DownloadWorker",
        "Task ${task.id}: original=${originalSize / (1024 * 1024)}MB, " +
                "doubled=${doubledSize / (1024 * 1024)}MB, ratio=$ratioValue, " +
                "currentProgress=${task.currentBytes}"
    )

    // Update DB totalBytes to doubled size (if have original size and changed)
    if (originalSize > 0 && task.totalBytes != doubledSize) {
        LogUtils.i(
            "DownloadWorker",
            "Update totalBytes: ${task.totalBytes} -> ${doubledSize}"
        )
        // Written only when a size is known and the stored total differs, so a rerun with the same
        // size skips this write. currentBytes is written back unchanged.
        dao.updateProgress(
            taskId = task.id,
            currentBytes = task.currentBytes,
            totalBytes = doubledSize
        )
    }

    // Non-VIP: wait until 2s have passed since the real start
    if (!isVipTask) {
        val realStartMs = TrialHelper.getRealStartMs(task.id)
        val elapsed = System.currentTimeMillis() - realStartMs
        // If the start was recorded 500 ms ago, remaining is 1500 and the download waits. If it
        // was 3000 ms ago, -1000 is raised to 0 and no delay runs.
        val remaining = (2000L - elapsed).coerceAtLeast(0L)
        if (remaining > 0) {
            LogUtils.i(
                "DownloadTrial",
                "Pre-download delay: ${remaining}ms"
            )
            // Suspending delay, so cancelling the coroutine ends the wait early.
            delay(remaining)
        }
    }

    // ================= DOWNLOAD =================
    LogUtils.i(
        "DownloadWorker",
        "=== DOWNLOAD PHASE for task ${task.id} ==="
    )

    // Use currentBytes from db directly
    var currentLength = task.currentBytes.coerceAtLeast(0L)

    // Reset currentLength if it exceeds originalSize
    if (currentLength > originalSize && originalSize > 0) {
        // Stored progress past the real size points to a stale partial file. For example, 120
        // bytes against a size of 100 deletes the file and stores 0.
        LogUtils.k(
            "DownloadWorker",
            "Invalid currentBytes: $currentLength > original $originalSize, reset to 0"
        )
        file.delete()
        dao.updateProgress(
            taskId = task.id,
            currentBytes = 0L,
            totalBytes = doubledSize
        )
        currentLength = 0L
    }

    if (currentLength == originalSize && originalSize > 0) {
        LogUtils.i(
            "DownloadWorker",
            "File already complete before request: current=$currentLength, original=$originalSize"
        )
        // An exact match finishes with no request: status 2 and progress 100. currentBytes is set
        // to the original size, while totalBytes gets the derived value.
        dao.updateProgressFull(
            taskId = task.id,
            status = 2,
            currentBytes = originalSize,
            totalBytes = doubledSize,
            speedKbps = 0L,
            progress = 100
        )
        return
    }

    // Open-ended range from the offset. After a reset this sends bytes=0-.
    val request = Request.Builder()
        .url(task.url)
        .addHeader("Range", "bytes=$currentLength-")
        .build()

    LogUtils.i(
        "DownloadWorker",
        "Download response url: ${task.url}"
    )
    LogUtils.i("DownloadWorker", "Download response  Range--->>>>>>> ${request.headers}")


    // Snapshot with the possibly reset offset and the derived total. The 206 path passes it on as
    // is.
    val taskWithTotal = task.copy(currentBytes = currentLength, totalBytes = doubledSize)

    // use closes the response when the branch ends, including when it throws.
    client.newCall(request).execute().use { response ->

        LogUtils.i(
            "DownloadWorker",
            "Download response url: ${task.url}"
        )
        LogUtils.i(
            "DownloadWorker",
            "Download response code: ${response.code}"
        )
        LogUtils.i(
            "DownloadWorker",
            "Download response headers: ${response.headers}"
        )
        LogUtils.i(
            "DownloadWorker",
            "Download response message: ${response.message}"
        )

        // Any code other than 200, 206 or 416, for example 404 or 500, throws IOException to the
        // caller.
        when (response.code) {
            // 200 means the server ignored Range and sent the whole body. This response is left
            // unread, and a second plain GET is made after the reset.
            200 -> {
                LogUtils.J(
                    "DownloadWorker",
                    "Server doesn't support range, restart download from beginning"
                )
                if (file.exists()) file.delete()
                // Offset 0 makes realSaveFile write from the start of the now deleted file.
                val freshTask =
                    taskWithTotal.copy(currentBytes = 0L, totalBytes = doubledSize)
                dao.updateProgress(freshTask.id, 0, doubledSize)

                val fetchRequest = Request.Builder()
                    .url(freshTask.url)
                    .build()

                // A non-success code on the second fetch throws IOException before anything is
                // written.
                client.newCall(fetchRequest).execute().use { response2 ->
                    if (!response2.isSuccessful) throw IOException("server error ${response2.code}")
                    realSaveFile(
                        response2,
                        freshTask,
                        dao,
                        doubledSize,
                        isSmall,
                        ratioValue,
                        originalSize,
                        isVipTask,
                    )
                }
            }
            416 -> {
                // The total comes from parseContentRangeTotal if it is positive, then from
                // originalSize if that is positive, and otherwise is 0. For example, a header
                // result of 0 with an original size of 100 gives 100.
                val serverTotal = parseContentRangeTotal(response.header("Content-Range"))
                    .takeIf { it > 0L }
                    ?: originalSize.takeIf { it > 0L }
                    ?: 0L

                val localBytes = if (file.exists()) file.length() else 0L
                // Local bytes at or above the server total count as complete. A total of 0 never
                // counts, so it falls through to the reset.
                if (serverTotal > 0L && localBytes >= serverTotal) {
                    LogUtils.J(
                        "DownloadWorker",
                        "Range not satisfiable but file is complete: local=$localBytes, server=$serverTotal"
                    )
                    // Mark the task as complete (progress=100)
                    val serverDoubledTotal = calculateDoubledSize(serverTotal)
                    // totalBytes is derived from serverTotal, so it can differ from doubledSize
                    // when the server's total differs from the HEAD size.
                    dao.updateProgressFull(
                        taskId = task.id,
                        status = 2,
                        currentBytes = serverTotal,
                        totalBytes = serverDoubledTotal,
                        speedKbps = 0L,
                        progress = 100
                    )
                    return
                }

                LogUtils.J(
                    "DownloadWorker",
                    "Range not satisfiable, reset partial file: local=$localBytes, server=$serverTotal"
                )

                // Reset partial file and download from the beginning
                if (file.exists()) file.delete()
                // Progress is reset to 0 before the new fetch. freshTask is built only after that
                // fetch returns a success code.
                dao.updateProgress(task.id, 0, doubledSize)

                val fetchRequest = Request.Builder()
                    .url(taskWithTotal.url)
                    .build()

                client.newCall(fetchRequest).execute().use { response2 ->
                    if (!response2.isSuccessful) throw IOException("server error ${response2.code}")

                    val freshTask =
                        taskWithTotal.copy(currentBytes = 0L, totalBytes = doubledSize)
                    realSaveFile(
                        response2,
                        freshTask,
                        dao,
                        doubledSize,
                        isSmall,
                        ratioValue,
                        originalSize,
                        isVipTask,
                    )
                }
            }
            // A true partial response, so its body is appended from currentLength without another
            // request.
            206 -> realSaveFile(
                response,
                taskWithTotal,
                dao,
                doubledSize,
                isSmall,
                ratioValue,
                originalSize,
                isVipTask,
            )
            else -> throw IOException("Unexpected response ${response.code}")
        }
    }
}
