/*
 * Runs one queued download as a WorkManager foreground job and, on success, hands finished APK and
 * ZIP files to the installer or extractor. doWork loads the task row by its input id, reconciles
 * the local file with the recorded progress, and calls downloadWithRetry, which calls download up
 * to three times on IOException. download sends a ranged OkHttp request and passes the body to
 * realSaveFile, which appends to the file, paces reads through speedLimit and AdRewardStore, and
 * writes progress to the DAO and notification about once a second. The companion's notifiedIds map
 * is shared by every worker in the process.
 */
package com.lb.ykzyonline.down

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import com.lb.util.UIHandler
import com.lb.ykzyonline.MyApplication
import tracker.DownloadFileGuard
import tracker.ThresholdNotice
import archive.ZipExtractor
import app.config2.UserSession
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.math.min

@SuppressLint("RestrictedApi")
class DownloadWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

   /**
    * Returns success after a full download and its post-processing, failure when the row is
    * missing, paused, failed or cancelled; every exit path ends in the finally block.
    */
   override suspend fun doWork(): Result {
        // Promotes the worker to a foreground service using the notification from
        // getForegroundInfo, so the system keeps the process running during a long transfer.
        setForeground(getForegroundInfo()) // 让下载变成前台服务
        // A missing id falls back to 0, which is then looked up like any other id.
        val id = inputData.getInt("id", 0)
        val dao = MyApplication.instance.db.getTaskDao()

        // Started before the try so that the finally block cancels the watcher on every exit path,
        // including the early returns.
        val watchJob = listenUpgrade(id)   // 启动监听

        return try {
            // A missing row fails without touching any status.
            var task = dao.getById(id) ?: return Result.failure()
            if (task.status == DownStatus.PAUSED) return Result.failure()
            if (task.status == 2) return Result.success() // 2=COMPLETED

            // 真正开始
            dao.updateStatus(id, DownStatus.DOWNLOADING)

            // 没有进度就删掉旧文件；文件长度与记录不符时以文件长度为准续传
            val file = File(task.localPath)
            // With no recorded progress, a leftover file is deleted because realSaveFile opens the
            // file in append mode and would add to the old bytes.
            if (task.currentBytes == 0L && file.exists()) file.delete()
            // Example: the record says 500000 bytes but the file holds 480000, so progress is
            // reset to 480000 and the Range header resumes from that byte.
            if (task.currentBytes > 0L && file.exists() && file.length() != task.currentBytes) {
                dao.updateProgress(task.id, file.length(), task.totalBytes)
                task = task.copy(currentBytes = file.length())
            }
            // 真正下载
            downloadWithRetry(task, dao)

            // 完成
            dao.updateProgressFull(id, 2, 0, 0, 0, 0)
            SerialDownloadHub.markFinished(id)

            /* 1. 任务完成事件 */
            DownloadEvent.postToast(id, task.name)
            ProgressBus.post(id, task.name, task.type.toLong())
            // The row is removed once the bytes are on disk; the APK and ZIP steps below use the
            // local task copy and file instead.
            dao.deleteById(id)
            if (task.localPath.endsWith(".apk")) {
                val apkFile = File(task.localPath)
                // 1. 先校验
                if (!isApkValid(apkFile, applicationContext)) {
                    LogUtils.e("Download___>>", "apk parse fail after download")
                    // Throwing here sends the task through the generic catch below, which marks it
                    // failed and releases the guard.
                    throw IOException("apk parse fail after download")
                }
                // 2. 再安装
                installApk(apkFile, applicationContext)
            }
            if (file.extension.equals("zip", ignoreCase = true)) extractToDownloads(applicationContext, file)
            // The pause path below does not call release, so tracking state is kept until the task
            // completes or fails.
            DownloadFileGuard.release(id)
            Result.success()
        } catch (e: UpgradeToVipException) {
            // 普通用户升级，切到 VIP 直链继续下
            val taskDao = MyApplication.instance.db.getTaskDao()
            // Marks the row as VIP and re-reads it, then downloads from urlVip starting at the
            // row's recorded offset.
            taskDao.setVip(id)
            taskDao.updateStatus(id, DownStatus.WAITING)
            val task = taskDao.getById(id)!!
            downloadWithRetry(task.copy(url = task.urlVip), taskDao)
            Result.success()
        } catch (e: CancellationException) {
            // java.util.concurrent.CancellationException is the type kotlinx coroutines use for
            // cancellation, so stopping the worker or ensureActive in the read loop ends up here
            // and leaves the row PAUSED.
            dao.updateStatus(id, DownStatus.PAUSED)
            DownloadNotifier.cancelNotification(applicationContext, id)
            SerialDownloadHub.markFinished(id)
            Result.failure()
        } catch (e: Exception) {
            // 失败
            val task = dao.getById(id)
            // Removes the partial file unless the row already reached status 2.
            if (task?.status != 2) {
                if (dao.getById(id)?.localPath != null)
                    File(dao.getById(id)?.localPath).takeIf { it.exists() }?.delete()
            }
            DownloadFileGuard.release(id)
            dao.updateStatus(id, 3) // 3=FAILED
            SerialDownloadHub.markFinished(id)
            dao.deleteById(id)
            Result.failure()
        } finally {
            watchJob.cancel()
            DownloadNotifier.cancelNotification(applicationContext, id)
        }
    }

    /* ---------------------- Helper ---------------------- */

    class UpgradeToVipException : Exception()

    /**
     * Runs download up to retries times, waiting 2 s between attempts; example: two IOExceptions
     * followed by a success takes about 4 s of waiting, while a third IOException is rethrown.
     * Other exception types propagate immediately.
     */
    private suspend fun downloadWithRetry(task: DownloadTask, dao: TaskDao, retries: Int = 3) {
        var attempts = retries
        var current = task
        while (attempts > 0) {
            try {
                download(current, dao)
                break
            } catch (e: IOException) {
                attempts--
                if (attempts == 0) throw e
                // The offset comes from the actual file length, not from the database, so the next
                // Range header starts right after the last byte that was flushed.
                current = task.copy(currentBytes = File(task.localPath).length())   // 0 when no part was written

                delay(2000) // 2 s 后重试

            }
        }
    }

    /**
     * Recreates the channel on every call; creating a channel with an existing id does not reset
     * the user's settings for it.
     */
    @SuppressLint("RestrictedApi")
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val id = inputData.getInt("id", 0)
        val task = MyApplication.instance.db.getTaskDao().getById(id)
        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Low importance and a null sound keep the frequent progress updates silent.
        val channel = NotificationChannel("download_progress", "下载进度", NotificationManager.IMPORTANCE_LOW)
        channel.setSound(null, null)
        nm.createNotificationChannel(channel)
        val notification: Notification = NotificationCompat.Builder(applicationContext, "download_progress")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(task?.name)
            .setProgress(100, task?.progress ?: 0, false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        return ForegroundInfo(foregroundId(id), notification)
    }

    /**
     * Builds a document URI on the primary external volume for Downloads/JinNiu/folderName and
     * asks a file manager to open it as a directory.
     */
    fun openFolder(context: Context, folderName: String) {
        val docUri = DocumentsContract.buildDocumentUri(
            "com.android.externalstorage.documents",
            "primary:${Environment.DIRECTORY_DOWNLOADS}/JinNiu/$folderName"
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(docUri, DocumentsContract.Document.MIME_TYPE_DIR)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // If no activity can handle the intent, the toast is posted through UIHandler because this
        // may run off the main thread.
        runCatching { context.startActivity(intent) }
            .onFailure { UIHandler.get().post { Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show() } }
    }

    fun extractToDownloads(context: Context, zipFile: File) {
        val downloadRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val jinNiuDir = File(downloadRoot, "JinNiu")

        // 1. zip 不在 Downloads/JinNiu 时先挪过去
        val newZip = File(jinNiuDir, zipFile.name)
        // File.copyTo creates missing parent directories, so Downloads/JinNiu does not have to
        // exist yet; overwrite replaces a same-named zip already there.
        if (zipFile.absolutePath != newZip.absolutePath) {
            zipFile.copyTo(newZip, overwrite = true)
            zipFile.delete()
        }

        // 2. 目标同名文件夹（不含扩展名）；MediaStore 不收目录类型，由扫描登记
        val targetDir = File(jinNiuDir, "${zipFile.nameWithoutExtension}")
        targetDir.mkdirs()

        // 3. 解压 zip
        ZipExtractor(newZip).extract(targetDir.absolutePath)
        // Only the extracted folder remains afterwards.
        newZip.delete()

        // 4. 扫描 + 跳转
        MediaScannerConnection.scanFile(context, arrayOf(targetDir.absolutePath), null, null)
        // Only the folder name is passed, which openFolder rebuilds into the same Downloads/JinNiu
        // path.
        openFolder(context, targetDir.name)
    }

    companion object {
        private val lastUpdateTimes = mutableMapOf<Int, Long>() // 任务ID -> 上次更新时间
        /**
         * Entries last for the process lifetime, so each task id triggers ThresholdNotice at most
         * once per process.
         */
        private val notifiedIds = mutableMapOf<Int, Boolean>() // 任务ID -> 是否已通知

        /**
         * Returns a limit in bytes per second; extraBytes raises the allowance. Example: a VIP
         * with two watched ads (200 MB extra) and 31 GB used exceeds 30 GB plus 200 MB and gets
         * 307200 B/s. A logged-in level 2 user is limited once usage passes 3072 MB plus extra,
         * and level 0 counts as level 1.
         */
        fun speedLimit(extraBytes: Long): Long {
            val session = UserSession.current()
            val used = DownloadPrefs.totalBytes          // 已下字节累计
            var limit = Long.MAX_VALUE
            if (session.isVip) {
                // VIP 超出 30 GB 后限速 300 KB/s
                if (used >= extraBytes + 30L * 1024 * 1024 * 1024) limit = 300L * 1024
            } else if (!session.isLoggedIn || session.isVip ||
                used >= session.level().coerceAtLeast(1) * 1536L * 1024 * 1024 + extraBytes
            ) {
                // 未登录，或普通用户超出每级 1.5 GB 后限速 50 KB/s
                limit = 50L * 1024
            }
            // Long.MAX_VALUE means unlimited; realSaveFile compares against it by equality.
            return limit
        }

        /**
         * Runs on the IO dispatcher with a new client for each call, so each retry opens a fresh
         * connection.
         */
        suspend fun download(task: DownloadTask, dao: TaskDao) = withContext(Dispatchers.IO) {
            val file = File(task.localPath)
            val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
            var request = Request.Builder()
                .url(task.url)
                .addHeader("Range", "bytes=${task.currentBytes}-") // 每次重试都带上 Range
                .build()
            var task = task
            client.newCall(request).execute().use { response ->
                LogUtils.e("download", "download code=${response.code}")
                when (response.code) {
                    206 ->{
                        realSaveFile(response, task, dao) // 继续写
                    }// 断点续传：从currentBytes开始
                    // A 200 reply means the server ignored Range, so the progress and the file are
                    // reset and a second request without Range fetches everything from byte 0.
                    200 -> { // 服务器忽略Range，从0开始重下
                        task = task.copy(currentBytes = 0L)
                        dao.updateProgress(task.id, 0, task.totalBytes)
                        if (file.exists()) file.delete()
                        request = Request.Builder()
                            .url(task.url).build()
                        client.newCall(request).execute().use { response ->
                            if (!response.isSuccessful) throw IOException("server error ${response.code}")
                            realSaveFile(response, task, dao)
                        }
                    }
                    else -> {
                        // Any other code becomes an IOException, which downloadWithRetry treats as
                        // retryable.
                        throw IOException("Unexpected response ${response.code}") // 其他错误
                    }

                }
            }
        }

        fun lastUpdateTime(id: Int): Long = DownloadFileGuard.getLastUpdate(id)

        /** When the task first wrote bytes (0 = not started). */
        fun startTimeOf(id: Int): Long = DownloadFileGuard.getLastUpdate(id)

        /**
         * Watches StatusEvents for this id and throws UpgradeToVipException when the row is still
         * non-VIP on its normal URL; the throw ends this collector and goes to the handler, which
         * logs it.
         */
        private fun listenUpgrade(id: Int): Job =
            GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LogUtils.e(e) }) {
                StatusEvents.flow
                    .filter { it == id }
                    .collect {
                        val task = MyApplication.instance.db.getTaskDao().getById(id) ?: return@collect
                        if (!task.isVip && task.url == task.urlNormal)
                            throw UpgradeToVipException()
                    }
            }

        /**
         * Example: task 7 uses notification id 10007.
         */
        fun foregroundId(id: Int) = id + 10000

        suspend fun realSaveFile(response: Response, task: DownloadTask, dao: TaskDao) {
            var task = task
            val file = File(task.localPath)
            val outputPath = file.parentFile
            // 确保输出目录存在
            if (outputPath != null && !outputPath.exists()) {
                outputPath.mkdirs()
            }

            // 初始化下载状态
            if (!DownloadFileGuard.isTracked(task.id)) {
                DownloadFileGuard.track(task.id)
                DownloadFileGuard.setLastUpdate(task.id, System.currentTimeMillis())
            }

            val body = response.body ?: throw IOException("Response body is null")
            // Example: 40 MB already on disk plus a 60 MB body gives a total of 100 MB.
            val total = body.contentLength() + task.currentBytes
            var current = task.currentBytes
            var last = System.currentTimeMillis()
            var lastBytes = current
            // Records the time and byte count at the most recent unpaced read, so that pacing
            // starts from there.
            var unlimitedAt = last to current   // (ms, bytes) at the last read that no limit paced

            // 文件大小校验
            if (task.currentBytes > 0 && file.exists() && file.length() != task.currentBytes) {
                dao.updateProgress(task.id, file.length(), task.totalBytes)
                task = task.copy(currentBytes = file.length())
                if (!DownloadFileGuard.isNotified(task.id)) {
                    DownloadFileGuard.markNotified(task.id)
                }
            }

            // Append mode makes a 206 body continue the existing bytes.
            FileOutputStream(file, true).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(128 * 1024)
                    var read: Int

                    while (input.read(buffer).also { read = it } != -1) {
                        // Throws CancellationException when the worker is stopped; flushing every
                        // read keeps the file length equal to the bytes counted, which the retry
                        // offset relies on.
                        coroutineContext.ensureActive()

                        out.write(buffer, 0, read)
                        out.flush()

                        current += read
                        // All bytes add to currencyBytes, but only VIP reads add to totalBytes,
                        // the counter speedLimit compares against.
                        DownloadPrefs.currencyBytes += read
                        if (task.isVip) {
                            DownloadPrefs.totalBytes += read
                        }

                        // 计算各种状态
                        val lastUpdate = DownloadFileGuard.getLastUpdate(task.id)
                        val seconds = (System.currentTimeMillis() - lastUpdate) / 1000
                        val pct = ((current * 100).toFloat() / total).toInt()
                        // The free phase needs both conditions: 5 s in at 15% is unlimited, but 5
                        // s in at 25% is not.
                        val isFirst20Percent = seconds < 10 && pct < 20

                        // 过了前 10 秒或前 20% 进度后标记已通知
                        if (!isFirst20Percent && !DownloadFileGuard.isNotified(task.id)) {
                            DownloadFileGuard.markNotified(task.id)
                        }

                        val remainingReward = AdRewardStore.remainingBytes
                        val hasAdReward = remainingReward > 0
                        // While in the free phase or while reward bytes remain, the read is
                        // unlimited; otherwise VIPs get speedLimit with 100 MB of extra allowance
                        // per watched ad, and others a fixed 50 KB/s.
                        val currentSpeedLimit = when {
                            !isFirst20Percent && !hasAdReward -> {
                                if (task.isVip) {
                                    val bonus = AdRewardStore.watchCount * 100L * 1024L * 1024L
                                    speedLimit(bonus)
                                } else 50L * 1024L
                            }
                            else -> Long.MAX_VALUE
                        }

                        // 不限速时按本次读取量扣减广告奖励流量
                        if (!isFirst20Percent && hasAdReward && currentSpeedLimit == Long.MAX_VALUE) {
                            // Example: a 128 KB read with 50 KB of reward left reports only 50 KB.
                            val consumed = min(read.toLong(), remainingReward)
                            AdRewardStore.addRewardBytes(consumed)
                        }

                        // 每个任务首次越过阈值时在主线程提示一次
                        if (!isFirst20Percent && notifiedIds[task.id] != true) {
                            notifiedIds[task.id] = true
                            // ThresholdNotice.show is launched on the main dispatcher so it does
                            // not block the read loop.
                            GlobalScope.launch(Dispatchers.Main) {
                                ThresholdNotice.show(task.id)
                            }
                        }

                        // 速度限制
                        val now = System.currentTimeMillis()
                        // Unpaced reads push the window start forward, so bytes that were allowed
                        // through unlimited are not charged to a later limited window.
                        if (currentSpeedLimit == Long.MAX_VALUE) unlimitedAt = now to current
                        val elapsedSinceLastEmit = now - maxOf(last, unlimitedAt.first)
                        val bytesInThisChunk = current - maxOf(lastBytes, unlimitedAt.second)
                        // The window starts at the later of the last progress write and the last
                        // unlimited read; coerceAtLeast(1) avoids dividing by zero.
                        val actualSpeed = bytesInThisChunk * 1_000L / elapsedSinceLastEmit.coerceAtLeast(1)

                        // Waits until the bytes read under the limit since the last progress write have taken their time at it (reads reach 128 KB).
                        if (actualSpeed > currentSpeedLimit) {
                            // Example: 256 KB in the window at a 50 KB/s limit needs 5120 ms; if
                            // 300 ms have passed, the loop waits 4820 ms.
                            val sleepMs = bytesInThisChunk * 1_000L / currentSpeedLimit - elapsedSinceLastEmit
                            if (sleepMs > 0) delay(sleepMs)
                        }

                        // 进度更新
                        if (now - last >= 1_000L) {
                            val realSpeed = (current - lastBytes) * 1_000L / (now - last)
                            // coerceAtLeast keeps the percent from going negative when total comes
                            // out negative.
                            val percent = (current * 100 / total).toInt().coerceAtLeast(0)
                            dao.updateProgressFull(
                                task.id, 1, current, total, realSpeed, percent
                            )
                            DownloadNotifier.showProgress(
                                MyApplication.instance.applicationContext,
                                task.copy(currentBytes = current, totalBytes = total),
                                realSpeed
                            )
                            last = System.currentTimeMillis()   // after this read's wait: the next window pays only its own bytes
                            lastBytes = current
                        }
                    }
                }
                // Forces the written bytes to storage before the size check compares the file
                // length.
                out.fd.sync()
            }

            // 文件完整性校验
            if (body.contentLength() >= 0 && file.length() != total) throw IOException("size mismatch")

            // 完成状态
            dao.updateProgressFull(task.id, 2, total, total, 0, 100)
        }

        /**
         * Without permission to install unknown apps, opens this app's settings page and returns
         * without installing.
         */
        private fun installApk(file: File, context: Context) {
            // 没有安装未知应用权限时先跳去设置页
            if (!context.packageManager.canRequestPackageInstalls()) {
                UIHandler.get().post { Toast.makeText(context, "请授予安装未知应用权限", Toast.LENGTH_SHORT).show() }
                context.startActivity(
                    Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                        .setData(Uri.parse("package:" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return
            }
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        private fun isApkValid(file: File, context: Context): Boolean {
            return try {
                // getPackageArchiveInfo returns null for an archive it cannot parse; any exception
                // also counts as invalid.
                context.packageManager.getPackageArchiveInfo(file.absolutePath, 0) != null
            } catch (e: Exception) {
                false
            }
        }
    }
}
