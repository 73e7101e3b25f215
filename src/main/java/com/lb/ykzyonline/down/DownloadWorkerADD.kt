/*
 * Runs one queued download as a WorkManager foreground job. It reads the task row by the "id"
 * input, resumes or restarts the file over HTTP Range, streams it to disk with a speed limit, then
 * installs APKs or unpacks archives. doWork drives the flow: downloadWithRetry wraps download,
 * which picks a full or partial response and hands it to realSaveFile for the byte loop. Task
 * state lives in the database row through TaskDao and in shared singletons such as
 * DownloadFileGuard, DownloadPrefs and SerialDownloadHub. Each exit path writes a status code,
 * releases the guard or deletes the row, and marks the task finished in SerialDownloadHub.
 */
package com.lb.ykzyonline.down

import tracker.DownloadFileGuard
import control.DownloadTaskController
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.config2.UserSession
import com.blankj.utilcode.util.LogUtils
import com.lb.ykzyonline.MyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import archive.ZipExtractor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadWorkerADD(
    ctx: Context, params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    /**
     * Caught by doWork as the signal to switch the task to its urlVip address and download again.
     */
    class UpgradeToVipException : Exception()

    /**
     * Builds the foreground notification on a low-importance, silent channel, showing the task
     * name and its stored percent.
     */
    override suspend fun getForegroundInfo() : ForegroundInfo{
        val id = inputData.getInt("id", 0)
        /**
         * Without a task row the notification has no title and no progress, so that setForeground
         * can still succeed.
         */
        val task = MyApplication.instance.db.getTaskDao().getById(id)

        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "download_progress"
        val channelName = "下载进度"
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_LOW // 低重要性避免打扰用户
        ).apply {

            // 关闭提示音
            setSound(null, null)
        }
        /**
         * Creating a channel that already exists is allowed, so calling this on every run is
         * harmless.
         */
        manager.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(applicationContext, "download_progress")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(task?.name)   // 显示任务名
            .setProgress(100, task?.progress ?: 0, false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        /**
         * The offset keeps the notification id apart from the task id itself, e.g. task 7 shows as
         * notification 10007.
         */
        return ForegroundInfo(id + 10000, notification)
    }

    /* ---------- 入口 ---------- */
    override suspend fun doWork(): Result {
        // The worker runs in the foreground before any database or network work starts, so the
        // download is not limited like a background job.
        setForeground(getForegroundInfo())
        val id = inputData.getInt("id", 0)
        val dao = MyApplication.instance.db.getTaskDao()
        // The listener coroutine runs beside the download and is cancelled in the finally block.
        val job = listenUpgrade(id)
        try {
            return try {
                /* ---------- 核心下载 ---------- */
                val task0 = dao.getById(id) ?: return Result.failure()
                // Status 4 is the value the cancellation branch writes, so a cancelled task asks
                // WorkManager for a retry rather than running now; status 2 is the completed
                // value.
                if (task0.status == 4) return Result.retry()
                if (task0.status == 2) return Result.success()

                // Status 1 marks the task as running, and realSaveFile keeps writing 1 in its
                // progress updates.
                dao.updateStatus(id, 1)
                val file = File(task0.localPath)
                // Output is opened in append mode, so a file left from earlier with no recorded
                // progress must go, or new bytes would land after stale ones.
                if (task0.currentBytes == 0L && file.exists()) file.delete()

                var task = task0
                // The disk wins over the stored count: if the row says 5000 bytes but the file
                // holds 6000, the row is updated and the Range request starts at 6000.
                if (task.currentBytes > 0 && file.exists() && file.length() != task.currentBytes) {
                    dao.updateProgress(task.id, file.length(), task.totalBytes)
                    task = task.copy(currentBytes = file.length())
                }

                // After this returns, the file matches its expected size, because realSaveFile
                // throws on a mismatch.
                downloadWithRetry(task, dao)
                dao.updateProgressFull(id, 2, 0, 0, 0, 0)
                SerialDownloadHub.markFinished(id)
                DownloadEvent.instance.notifyDownloadComplete(id, task.name)
                ProgressBus.instance.post(id, task.name, task.type)
                // The row is removed before the APK and archive handling, so those steps work only
                // from the local task copy.
                dao.deleteById(id)

                /* apk 无法解析就抛，由外层统一改状态 */
                if (task.localPath.endsWith(".apk")) {
                    val apk = File(task.localPath)
                    val ctx = applicationContext
                    // A file the package manager cannot parse is rethrown as IOException, so the
                    // generic catch below cleans up.
                    if (!isValidApk(apk, ctx)) {
                        LogUtils.k("Download___>>","apk parse fail after download")
                        throw IOException("apk parse fail after download")
                    }
                    installApk(apk, applicationContext)
                }

                // Archive files are moved into the public Downloads folder and extracted there;
                // the check is done on the file name only.
                if (isArchiveFile(file)) unzipToDownloads(applicationContext, file)

                DownloadFileGuard.instance.release(id)
                Result.success()
            } catch (e: UpgradeToVipException) {
                // 升级切线路 → 重新拉任务并立即下
                val vipDao = MyApplication.instance.db.getTaskDao()
                vipDao.setVip(id)                  // ① 改 url
                vipDao.updateStatus(id, 0)         // ② 改回准备状态
                vipDao.getById(id)!!.let { task ->
                    downloadWithRetry(task.copy(url = task.urlVip), vipDao) // ③ 用新 url 下
                }
                Result.success()
            } catch (e: CancellationException) {
                // 被取消
                dao.updateStatus(id, 4)
                DownloadNotifier.instance.cancelNotification(applicationContext, id)
                SerialDownloadHub.markFinished(id)
                Result.failure()
            } catch (e: Exception) {
                // 真正失败：未完成的文件删掉
                if (dao.getById(id)?.status != 2) {
                    if (dao.getById(id)?.localPath != null) {
                        File(dao.getById(id)?.localPath).takeIf { it.exists() }?.let { it.delete() }
                    }
                }
                DownloadFileGuard.instance.release(id)
                dao.updateStatus(id, 3)
                SerialDownloadHub.markFinished(id)
                dao.deleteById(id)               // ④ 删库
                Result.failure()
            }
        } finally {
            // Runs on every exit so the listener and progress notification do not outlive the
            // worker.
            job.cancel()
            DownloadNotifier.instance.cancelNotification(applicationContext, id)
        }
    }

    /* ---------- 重试 ---------- */
    private suspend fun downloadWithRetry(
        task: DownloadTask, dao: TaskDao, retries: Int = 3
    ) {
        // There are three attempts in total, with 2 s between them. Only IOException is retried;
        // the last one is rethrown to doWork. A retry resumes from the bytes already on disk.
        var left = retries
        var current = task
        while (left > 0) {
            try {
                download(current,dao); return
            } catch (e: IOException) {
                if (--left == 0) throw e
                // Each retry starts from the original task but takes the current file length as
                // its offset, so bytes written before a dropped connection are kept.
                current = task.copy(currentBytes = File(task.localPath).length())
                delay(2_000)
            }
        }
    }

    /**
     * Matches by suffix, ignoring case, so "Data.TAR.GZ" counts through its ".gz" ending.
     */
    fun isArchiveFile(file: File): Boolean = file.name.lowercase().let {
        it.endsWith(".zip") || it.endsWith(".rar") ||
                it.endsWith(".7z") || it.endsWith(".tar") || it.endsWith(".gz")
    }

    fun openDownloadFolder(context: Context, folderName: String) {
        // Builds an external-storage document id for Downloads/JinNiu/<folderName> on primary
        // storage.
        val docUri = DocumentsContract.buildDocumentUri(
            "com.android.externalstorage.documents",
            "primary:${Environment.DIRECTORY_DOWNLOADS}/JinNiu/${folderName}"
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(docUri, "vnd.android.document/directory")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        // If no activity can show the folder, startActivity's error is caught and only a toast
        // appears.
        runCatching {
            context.startActivity(intent)
        }.onFailure {
            Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show()
        }
    }

    fun unzipToDownloads(context: Context, zipFile: File) {
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val appDir = File(downloadDir, "JinNiu")
        val finalZip = File(appDir, zipFile.name)
        // Moving is done by copy then delete; when the archive already sits in Downloads/JinNiu
        // under the same name, nothing is copied.
        if (zipFile.absolutePath != finalZip.absolutePath) {
            zipFile.copyTo(finalZip, overwrite = true)
            zipFile.delete()
        }

        // The folder is named after the archive minus its last extension: "maps.zip" unpacks into
        // JinNiu/maps, and "a.tar.gz" into JinNiu/a.tar.
        val outDir = File(appDir, zipFile.nameWithoutExtension)

        // MediaStore 不收目录类型，文件夹自己建，由扫描登记
        outDir.mkdirs()
        ZipExtractor(finalZip).extractTo(outDir.absolutePath)
        finalZip.delete()
        // A media scan registers the extracted folder so it shows up to other apps.
        MediaScannerConnection.scanFile(context, arrayOf(outDir.absolutePath), null, null)


        // 打开文件夹
        openDownloadFolder(context, outDir.name)
    }

    companion object {
        /** 升级监听 ------------------------------------------------ */
        private fun listenUpgrade(id: Int) = GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LogUtils.e(e) }) {
            StatusEvents.instance.flow.filter { it == id }.collect {
                val t = MyApplication.instance.db.getTaskDao().getById(id) ?: return@collect
                // Thrown only while the row is not VIP and still points at its normal url.
                if (!t.isVip && t.url == t.urlNormal) throw UpgradeToVipException()
            }
        }

        /** 安装 APK */
        private fun installApk(file: File, context: Context) {
            // Without the install-unknown-apps permission, the user is sent to that settings page
            // for this package and no install starts.
            if (!context.packageManager.canRequestPackageInstalls()) {
                Toast.makeText(context, "请授予安装未知应用权限", Toast.LENGTH_SHORT).show()
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse("package:${context.packageName}"))
                )
                return
            }
            // The file is shared through this app's FileProvider, whose authority is the package
            // name plus ".provider", with read permission on the intent.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }.also { context.startActivity(it) }
        }
        @Suppress("DEPRECATION")
        private val bytesByTaskId = mutableMapOf<Int, Long>()
        /**
         * Shared by all workers in the process, so the start notice fires once per task id.
         */
        @Suppress("DEPRECATION")
        private val notifiedByTaskId = mutableMapOf<Int, Boolean>()


        @Suppress("UNUSED_PARAMETER")
        suspend fun download(task: DownloadTask, dao: TaskDao) = withContext(Dispatchers.IO) {
            val outFile = File(task.localPath)
            val ok = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            // With no progress the header reads "bytes=0-", which asks for the whole file.
            val req = Request.Builder().url(task.url)
                .addHeader("Range", "bytes=${task.currentBytes}-")
                .build()

            ok.newCall(req).execute().use { res ->
                var task = task
                LogUtils.k("download","download code="+res.code)
                when (res.code) {
                    // A 200 means the server ignored Range, so progress is reset to zero, the file
                    // is deleted, and a second, plain request fetches it all.
                    200 -> {               // 服务器不支持 Range
                        task = task.copy(currentBytes = 0L)
                        dao.updateProgress(task.id, 0L, task.totalBytes)
                        if (outFile.exists()) outFile.delete()
                        val req2 = Request.Builder().url(task.url).build()
                        ok.newCall(req2).execute().use { full ->
                            if (!full.isSuccessful) throw IOException("server error ${full.code}")
                            realSaveFile(full, task, dao)   // 全量
                        }
                    }
                    // 206 is a partial response starting at currentBytes and is appended to the
                    // existing file.
                    206 -> realSaveFile(res, task, dao)     // 断点
                    else -> throw IOException("Unexpected response ${res.code}")
                }
            }
        }

        /* ---------- 限速 ---------- */
        fun calcSpeedLimit(l: Long = 0): Long {
            // 1. 首先获取会员状态
            val isMember = UserSession.instance.isVip()
            // 2. 获取用户累计已下载字节数
            val alreadyDownloaded = DownloadPrefs.instance.getTotalBytes()
            // VIP: unlimited until the stored VIP byte total reaches 30 GiB plus l, then 300
            // KiB/s. Level members get level × 1.5 GiB, at least one level, so level 2 allows
            // 3221225472 bytes before dropping to 50 KiB/s.
            return if (isMember) {
                // 会员逻辑：30GB免费，超出后固定 300 KB/s
                val freeLimit = 30L * 1024 * 1024 * 1024
                val overageLimit = 300L * 1024
                if (alreadyDownloaded < freeLimit+l) Long.MAX_VALUE else overageLimit
            } else if (!UserSession.instance.isMember() || UserSession.instance.isVip()) {
                // 非会员：50 KB/s
                50L * 1024
            } else {
                // 普通会员：每级 1.5GB 不限速，至少按 1 级计算，超出后 50 KB/s
                val currentLevel = UserSession.instance.level()
                val allowedTier = currentLevel.coerceAtLeast(1)
                val userLimit = allowedTier * 1536L * 1024 * 1024

                if (alreadyDownloaded < userLimit + l) Long.MAX_VALUE else 50L * 1024
            }
        }

        /* ---------- 真正保存 ---------- */
        @Suppress("DEPRECATION")
        @SuppressLint("SuspiciousIndentation")
        suspend fun realSaveFile(res: Response, orig: DownloadTask, dao: TaskDao) {
            var task = orig

            val outFile = File(task.localPath)
            outFile.parentFile?.let { if (!it.exists()) it.mkdirs() }

            // 首次保存时登记开始时间
            val guard = DownloadFileGuard.instance
            // The start time is set only once per task id, so retries and resumes keep the first
            // start time for the 10-second window below.
            if (!guard.exists(task.id)) {
                guard.reset(task.id)
                guard.setStartTime(task.id, System.currentTimeMillis())
            }

            val body = res.body ?: throw IOException("Response body is null")
            // The expected final size is the remaining body length plus the bytes already on disk,
            // e.g. 70 MB remaining after a 30 MB offset gives 100 MB.
            val totalBytes   = body.contentLength() + task.currentBytes
            var currentBytes = task.currentBytes
            var lastTime     = System.currentTimeMillis()
            var lastBytes    = currentBytes

            // ===== Range 续传的轻量自愈：磁盘与统计不一致时以磁盘为准 =====
            if (task.currentBytes > 0 && outFile.exists() && outFile.length() != task.currentBytes) {
                val actual = outFile.length()
                dao.updateProgress(task.id, actual, task.totalBytes)
                task = task.copy(currentBytes = actual)
                if (!guard.isActive(task.id)) guard.activate(task.id)
            }

            // Append mode is what makes resuming work; each 128 KiB read is written and flushed
            // before counters update.
            FileOutputStream(outFile, true).use { fos ->
                body.byteStream().use { ins ->
                    val buf = ByteArray(128 * 1024)
                    var len: Int
                    while (ins.read(buf).also { len = it } != -1) {
                        // Checks for cancellation between chunks and throws the
                        // CancellationException that doWork records as status 4.
                        coroutineContext.ensureActive()

                        fos.write(buf, 0, len)
                        fos.flush()

                        currentBytes += len
                        DownloadPrefs.instance.setCurrencyBytes(DownloadPrefs.instance.getCurrencyBytes() + len)
                        // Only VIP tasks add to the total that calcSpeedLimit compares against the
                        // 30 GiB allowance.
                        if (task.isVip) DownloadPrefs.instance.setTotalBytes(DownloadPrefs.instance.getTotalBytes() + len)

                        // Full speed holds only in the first 10 seconds and below 20 percent, e.g.
                        // 15 MB of 100 MB after 5 s is 15 percent and stays unlimited.
                        val immediate = (System.currentTimeMillis() - guard.startTime(task.id)) / 1000 < 10
                                && ((currentBytes * 100).toFloat() / totalBytes).toInt() < 20

                        if (!immediate && !guard.isActive(task.id)) {
                            guard.activate(task.id) // 升级为 active
                        }

                        // After that window, non-VIP tasks get 50 KiB/s and VIP tasks get
                        // calcSpeedLimit's result.
                        val limit = if (immediate) Long.MAX_VALUE
                        else if (guard.isActive(task.id) && !task.isVip) 50L * 1024
                        else if (task.isVip) calcSpeedLimit() else 50L * 1024

                        // When the fast window ends, the controller is told once on the main
                        // thread that the task has started.
                        if (!immediate && notifiedByTaskId[task.id] != true) {
                            notifiedByTaskId[task.id] = true
                            GlobalScope.launch(Dispatchers.Main) {
                                DownloadTaskController.instance.notifyStart(task.id)
                            }
                        }

                        val now = System.currentTimeMillis()
                        // Speed is the bytes since the last once-per-second update divided by
                        // elapsed time, with at least 1 ms to avoid division by zero.
                        val speed = (currentBytes - lastBytes) * 1000 / maxOf(now - lastTime, 1)
                        if (speed > limit) {
                            // Delay is the time 8 KiB takes at the limit minus its time at the
                            // measured speed: at limit 51200 and speed 102400 that is 160 − 80 =
                            // 80 ms.
                            val sleep = (8192 * 1000 / limit) - (8192 * 1000 / speed)
                            if (sleep > 0) delay(sleep)
                        }

                        // Once a second the row gets status 1, bytes, speed and percent, e.g. 45
                        // MB of 100 MB gives 45, and the notification is refreshed.
                        if (now - lastTime >= 1000) {
                            val speedNow = (currentBytes - lastBytes) * 1000 / (now - lastTime)
                            val progress = (currentBytes * 100 / totalBytes).toInt().coerceAtLeast(0)
                            dao.updateProgressFull(task.id, 1, currentBytes, totalBytes, speedNow, progress)
                            DownloadNotifier.instance.showProgress(
                                MyApplication.instance.applicationContext,
                                task.copy(currentBytes = currentBytes, totalBytes = totalBytes),
                                speedNow
                            )
                            lastTime  = now
                            lastBytes = currentBytes
                        }
                    }
                }
                // The file descriptor is synced before the size check, so the length read below
                // covers every byte written.
                fos.fd.sync()
            }
            // A short or long file throws IOException, which downloadWithRetry treats like a
            // dropped connection.
            if (outFile.length() != totalBytes) throw IOException("size mismatch")
            dao.updateProgressFull(task.id, 2, totalBytes, totalBytes, 0, 100)
        }

        private fun isValidApk(file: File,context:Context): Boolean {
            return try {
                val pm = context.packageManager
                // A non-null package info counts as a valid APK, and any exception counts as
                // invalid.
                val info = pm.getPackageArchiveInfo(file.absolutePath, 0)
                info != null  // 有包名信息说明有效 APK
            } catch (e: Exception) {
                false
            }
        }
    }




}
