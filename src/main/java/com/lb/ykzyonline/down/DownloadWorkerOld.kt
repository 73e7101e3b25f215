/*
 * Runs one download task as a foreground WorkManager job. doWork loads the task row by its "id"
 * input, reconciles the saved offset with the file on disk, and calls downloadWithRetry, which
 * runs download and realSaveFile to stream the body to disk with throttling and progress writes
 * once a second. A watcher started by listenUpgrade listens on StatusEvents; by throwing
 * UpgradeToVipException it cancels the running download, and doWork then restarts it from urlVip.
 * The status column is set to 1 while running, 2 on completion, 4 on cancellation and 3 on other
 * failures. After success the row is deleted, APK files go to the installer, and archives are
 * extracted under the public Downloads folder.
 */
package com.lb.ykzyonline.down

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import archive.ZipExtractor
import com.blankj.utilcode.util.q_2
import com.lb.ykzyonline.MyApplication
import app.config2.UserSession
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

/**
 * doWork calls setForeground with getForegroundInfo first, so the worker shows a notification
 * whose id is the task id plus 10000.
 */
class DownloadWorkerOld(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {


    companion object {

        val taskSizes = mutableMapOf<Int, Long>()

        // 封装监听
        private fun listenUpgrade(id: Int): Job = GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            // The job ends by throwing when an event for this id arrives while the task is still
            // non-VIP and on its normal URL. The empty exception handler stops that throw from
            // reaching the default handler, and doWork reads the cause in invokeOnCompletion.
            StatusEvents.flow
                .filter { it == id }
                .collect {
                    // A missing row skips this event; it does not stop the watcher.
                    val t = MyApplication.Companion.instance.db.getTaskDao().getById(id) ?: return@collect
                    if (t.isVip || t.url != t.urlNormal) return@collect
                    throw UpgradeToVipException()   // 触发切换
                }
        }

        // ------------------------------------------------------------------
        // 3. 实际下载：分段写入 + 完整校验
        // ------------------------------------------------------------------
        suspend fun download(task: DownloadTask, dao: TaskDao) = withContext(Dispatchers.IO) {
            // f is used only on the 200 path, to discard the partial file before restarting from
            // zero.
            val f = File(task.localPath)
            var newTask = task

            val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            // 1. 先 GET 探路，看服务器是否支持 Range
            val probeRes = client.newCall(
                Request.Builder().url(newTask.url).addHeader("Range", "bytes=${newTask.currentBytes}-").build()
            ).execute()

            // The probe always asks for the range from currentBytes onward, so an offset of 0
            // sends bytes=0-. A 206 reply is appended to the existing file; a 200 means the server
            // ignored the range and sent the whole body.
            probeRes.use { res ->
                q_2.k("download", "download code=${res.code}")

                when (res.code) {
                    206 -> realSaveFile(res, newTask, dao)//支持 Range → 断点续传

                    200 -> { //不支持 Range → 从头覆盖
                        // The probe body is dropped unread and a second request without Range is
                        // made. The zero offset is saved first, so a failure during the fresh
                        // transfer resumes from the start.
                        newTask = newTask.copy(currentBytes = 0)
                        dao.updateProgress(newTask.id, newTask.currentBytes, newTask.totalBytes)
                        // 清空本地残留
                        if (f.exists()) f.delete()

                        val freshRes = client.newCall(Request.Builder().url(newTask.url).build()).execute()
                        freshRes.use { fresh ->
                            if (!fresh.isSuccessful) throw IOException("server error ${fresh.code}")
                            realSaveFile(fresh, newTask, dao)
                        }
                    }

                    else -> throw IOException("Unexpected response ${res.code}")
                }
            }
        }

        suspend fun realSaveFile(res: Response, task: DownloadTask, dao: TaskDao) {
            val f = File(task.localPath)
            var downloaded = task.currentBytes

            val body = res.body!!
            // total is the full file size, because a ranged body covers only the remainder. With 5
            // MB saved and a 206 body of 15 MB, total is 20 MB. An unknown length gives -1, which
            // disables the final size check.
            val total = if (body.contentLength() >= 0) body.contentLength() + task.currentBytes else -1L
            var lastBytes = downloaded
            var lastTs = System.currentTimeMillis()

            // ---------- 任务开始时统一刷新一次 start_time ----------
            if (task.status == 1) {
                dao.resetStartTime(task.id, System.currentTimeMillis())
            }

            // ---------- 1. 自己的限速 ----------
            val vipDailyLimit =
                UserSession.getInstance().info.sign_count * 100L * 1024L * 1024L // sign_count × 100 MB
            // Non-VIP tasks are capped at 100 KB/s (102400 bytes/s) until currencyBytes reaches
            // sign_count × 100 MB. With sign_count 0 the threshold is 0, so this cap never applies
            // and the 50 KB/s one below always does.
            val LIMIT = if (!task.isVip && DownloadPrefs.currencyBytes < vipDailyLimit)
                100 * 1024L else Long.MAX_VALUE


            // ---------- 2. 单任务自适应提速 ----------
            val remainQuick = task.totalBytes - task.currentBytes
            // Only tasks with a known size under 1 GB get this cap. It spreads the remaining bytes
            // over the time the last measured speed needs for them plus 1 GB. Example: 100 MB left
            // at 1 MB/s gives timeSec 1124 and quicken 93289 bytes/s. A speed of 0 counts as 1
            // byte/s, which makes quicken 0 and leaves the floor below in effect.
            val timeSec = (remainQuick + 1024L * 1024L * 1024L) / maxOf(task.speedBps.coerceAtLeast(1L), 1L)
            val quicken = if (task.totalBytes in 1L until 1024L * 1024L * 1024L) remainQuick / maxOf(timeSec, 1L) else Long.MAX_VALUE

            // ---------- 3. 全局共享限速 ----------
            val myLimit =
                UserSession.getInstance().info.sign_count * 100L * 1024L * 1024L
            // Uses the same sign_count × 100 MB threshold as LIMIT, so for a non-VIP task exactly
            // one of the two caps is finite.
            val shareUnlimited =
                if (!task.isVip && DownloadPrefs.currencyBytes >= myLimit) 50 * 1024L else Long.MAX_VALUE

// ---------- 4. VIP 限速 ----------
            val vipBoost = when {
                // The first matching branch wins. A temporary SVIP is slowed to 150 KB/s once
                // currencyBytes passes 30 GB. An auto-VIP without temporary SVIP gets 50 KB/s once
                // totalBytes reaches 1.5 GB times its monthly count, counted as at least 1.
                UserSession.getInstance().isTempSVIP && DownloadPrefs.currencyBytes >= 30 * 1073741824L -> 1024 * 150L // 30 GB

                UserSession.getInstance().isAutoVIP && !UserSession.getInstance().isTempSVIP -> {
                    val limit = 1024 * 1024L * 1536 * UserSession.getInstance().vIPMonthlyCount.coerceAtLeast(1)
                    if (DownloadPrefs.totalBytes >= limit) 50L * 1024 else Long.MAX_VALUE
                }
                else -> Long.MAX_VALUE
            }

// ---------- 合并：哪个小用哪个 ----------
            val LIMIT2 =
                maxOf(15 * 1024L, minOf(LIMIT, quicken, shareUnlimited, vipBoost))


            FileOutputStream(f, true).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(128 * 1024)
                    var len: Int
                    // Reads chunks of up to 128 KB. Cancellation is checked once per chunk, so a
                    // cancel from the watcher or from WorkManager stops the copy before the next
                    // write.
                    while (input.read(buffer).also { len = it } != -1) {
                        // 1. 任务被取消立即停
                        coroutineContext.ensureActive()
                        // 2. 写文件
                        out.write(buffer, 0, len)
                        out.flush()

                        downloaded += len
                        // currencyBytes always grows, while totalBytes grows only for VIP tasks.
                        // Both feed the caps the next time realSaveFile runs.
                        DownloadPrefs.currencyBytes += len
                        if (task.isVip)
                        DownloadPrefs.totalBytes += len


                        // 限速：超过上限就按差值 delay
                        val nowAuto = System.currentTimeMillis()

                        val dtAuto = (nowAuto - lastTs).coerceAtLeast(1)        // 距上次多久 ms
                        // nowSpeed is the average rate since the last progress write, not per
                        // chunk, because lastBytes and lastTs move only once a second.
                        val nowSpeed = (downloaded - lastBytes) * 1000 / dtAuto


                        if (nowSpeed > LIMIT2) {
                            // Example: LIMIT2 102400 and nowSpeed 204800 give 80 - 40 = 40 ms of
                            // sleep after this chunk. The sleep grows as the measured rate pulls
                            // further ahead of the allowed one.
                            val sleepPerFrameMs = 8192000L / LIMIT2 - 8192000L / nowSpeed

                            if (sleepPerFrameMs > 0) delay(sleepPerFrameMs)
                        }
                        // 3. 进度写 DB（1 秒一次）
                        if (nowAuto - lastTs >= 1_000) {
                            val speed = (downloaded - lastBytes) * 1000 / (nowAuto - lastTs)
                            // The percentage is based on total, so an unknown length of -1 makes
                            // it negative, and it is clamped to 0.
                            dao.updateProgressFull(task.id, 1, downloaded, total, speed, (100 * downloaded / total).toInt().coerceAtLeast(0))
                            // 实时更新通知
                            DownloadNotifier.showProgress(MyApplication.Companion.instance.applicationContext, task.copy(currentBytes = downloaded, totalBytes = total), speed)
                            lastBytes = downloaded
                            lastTs = nowAuto
                        }
                    }
                }
                // sync pushes the bytes to the device before the size check reads f.length().
                out.fd.sync() // 确保写入完成
            }

            // 4. 大小校验
            if (total >= 0 && f.length() != total) throw IOException("size mismatch expect=$total real=${f.length()}")
            // 5. 下载完成
            dao.updateProgressFull(task.id, 2, f.length(), f.length(), 0, 100)

        }

        // ------------------------------------------------------------------
        // 4. 安装 apk
        // ------------------------------------------------------------------
        private fun installApk(file: File, context: Context) {

            val pm = context.packageManager
            // Without permission to install packages, it shows a toast on the main looper, opens
            // the per-app unknown-sources settings and returns without starting the install.
            if (!pm.canRequestPackageInstalls()) {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, "请授予安装未知应用权限", Toast.LENGTH_SHORT).show()
                }
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(Uri.parse("package:${context.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return
            }


            // The authority is the package name plus ".provider" and must match a FileProvider the
            // app declares. The read grant lets the installer open the file.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            context.startActivity(intent)
        }

        /**
         * Both a parse exception and a null package info count as invalid.
         */
        private fun isValidApk(file: File, context: Context): Boolean = try {
            val pi = context.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
            pi != null
        } catch (e: Exception) {
            false
        }
    }

    // ------------------------------------------------------------------
    // 5. 重试策略：每次重试间隔 2 s
    // ------------------------------------------------------------------
    private suspend fun downloadWithRetry(task: DownloadTask, dao: TaskDao, retryTimes: Int = 3) {
        // Makes up to retryTimes attempts in total. Only IOException is retried, so cancellation
        // and UpgradeToVipException pass straight through. Each retry resumes from the file's
        // length, so a failure at 7 MB sends the next Range from 7 MB. The last failure is
        // rethrown.
        var attempts = retryTimes
        var current = task
        while (attempts > 0) {
            try {
                download(current, dao)
                return
            } catch (e: IOException) {
                attempts--
                if (attempts == 0) throw e
                current = current.copy(currentBytes = File(task.localPath).length())
                delay(2_000)         // 固定 2 s 间隔
            }
        }
    }

    /**
     * Thrown by the watcher job and by doWork to switch a task to its VIP URL; doWork catches it
     * by type.
     */
    class UpgradeToVipException : Exception()

    // 是否压缩文件
    fun isArchiveFile(file: File): Boolean {
        /**
         * Checks only the lowercased last suffix, so "a.tar.gz" matches through ".gz" and is
         * extracted into a folder named "a.tar".
         */
        val name = file.name.lowercase(Locale.ROOT)
        return name.endsWith(".zip") ||
                name.endsWith(".rar") ||
                name.endsWith(".7z") ||
                name.endsWith(".tar") ||
                name.endsWith(".gz")
    }

    override suspend fun doWork(): Result {
        setForeground(getForegroundInfo())          // 以前台服务方式运行
        val id = inputData.getInt("id", 0)
        val dao = MyApplication.Companion.instance.db.getTaskDao()
        var watcher: Job? = null
        watcher = listenUpgrade(id)
        try {
            // 暂停/取消直接走下面的 catch
            var task = dao.getById(id) ?: return Result.failure()
            // Status 4 asks WorkManager to retry the work, and status 2 ends it as success without
            // downloading. Any other status is overwritten with 1.
            if (task.status == 4) return Result.retry()
            if (task.status == 2) return Result.success()

            dao.updateStatus(id, 1)

            val f = File(task.localPath)
//缓存无效，但文件已存在 → 先删旧文件
            if (task.currentBytes == 0L && f.exists()) f.delete()
            // When the file size disagrees with a nonzero saved offset, the file wins: an offset
            // of 10 MB with an 8 MB file resumes at 8 MB.
            if(task.currentBytes>0L&&f.exists()&&f.length()!=task.currentBytes){
                dao.updateProgress(task.id,f.length(),task.totalBytes)
                task = task.copy(currentBytes = f.length())
            }
            // ---------- 普通下载 ----------
            val dl = coroutineScope {
                // coroutineScope waits for the launched download. If the watcher ends with
                // UpgradeToVipException, its handler cancels this job. A cancelled child does not
                // fail the scope, so isCancelled is checked and turned into UpgradeToVipException.
                // An IOException fails the scope and reaches the generic catch.
                launch { downloadWithRetry(task, dao) }.also { job ->
                    watcher?.invokeOnCompletion { if (it is UpgradeToVipException) job.cancel() }
                }
            }
            if (dl.isCancelled) throw UpgradeToVipException()



            // Sets status 2 with zeroed sizes, frees the SerialDownloadHub slot and posts
            // completion events before deleting the row.
            dao.updateProgressFull(id, 2, 0, 0, 0, 0)          // 标记完成，进度清零
            SerialDownloadHub.markFinished(id)
            // 发全局事件
            DownloadEvent.notifyDownloadComplete(id, task.name)
            ProgressBus.post(id, task.name, task.type)
            dao.deleteById(id)// 删 Room 记录
            //安装 APK
            if (task.localPath.endsWith(".apk")) {
                val apkFile = File(task.localPath)
                // 解析失败就抛异常，走失败通道
                if (!isValidApk(apkFile, applicationContext)) {
                    q_2.k("Download___>>", "apk parse fail after download")
                    throw IOException("apk parse fail after download")
                }
                installApk(apkFile, applicationContext)
            }

            // f comes from the original localPath, so the archive is moved, extracted and opened
            // before success is returned.
            if (isArchiveFile(f)) unzipToDownloads(applicationContext, f)

            return Result.success()
        } catch (e: UpgradeToVipException) {
            // Marks the row VIP, sets status 0 and reruns from the stored row with url replaced by
            // urlVip, keeping its currentBytes. This rerun has no watcher, and unlike the normal
            // path it neither deletes the row nor posts completion events.
            val vipDao = MyApplication.Companion.instance.db.getTaskDao()
            vipDao.setVip(id)
            vipDao.updateStatus(id, 0)
            // 重新下载
            val byId = vipDao.getById(id)!!
            val t = byId.copy(url = byId.urlVip)
            downloadWithRetry(t, vipDao)
            // 成功后返回 success
            return Result.success()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Status 4 sends the next run to Result.retry at the status check. The partial file is
            // kept.
            dao.updateStatus(id, 4)
            DownloadNotifier.cancelNotification(applicationContext, id)
            SerialDownloadHub.markFinished(id)   // 占位也要释放
            return Result.failure()
        } catch (e: Exception) {
            // The partial file is deleted only while the row still exists with a status other than
            // 2. The row then gets status 3, its slot is freed and it is deleted.
            val task=dao.getById(id)
            if(task?.status != 2){
                if (dao.getById(id)?.localPath != null) {
                    val f = File(dao.getById(id)?.localPath)
                    if (f.exists()) f.delete()
                }
            }//只要“不是正常完成”，就删文件
            dao.updateStatus(id, 3)
            SerialDownloadHub.markFinished(id)   // 占位也要释放
            dao.deleteById(id)
            return Result.failure()
        } finally {//释放资源
            // Runs on every exit, including the early returns inside try and the VIP rerun.
            watcher.cancel()
            DownloadNotifier.cancelNotification(applicationContext, id)
        }
    }


    // 打开 Download 目录下的指定文件夹
    fun openFolder(context: Context, folderName: String) {
        // 1. 构造 DocumentsContract 文档 URI
        val uri = DocumentsContract.buildDocumentUri(
            "com.android.externalstorage.documents",
            "primary:${Environment.DIRECTORY_DOWNLOADS}/Kestrel/$folderName"
        )

        // 用系统文件管理器打开
        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
            // The document id points to a folder under the public Downloads directory that matches
            // appDir in unzipToDownloads, so the caller passes only the folder name.
            setDataAndType(uri, DocumentsContract.Document.MIME_TYPE_DIR)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // If no activity accepts the directory intent, the startActivity failure becomes a toast.
        runCatching {
            context.startActivity(viewIntent)
        }.onFailure {
            Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show()
        }
    }

    // 压缩文件下载后解压 + 自动打开解压后的文件夹
    fun unzipToDownloads(context: Context, zipFile: File) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val appDir = File(downloadsDir, "Kestrel")

        // ① 无论何处，统一拷到目标目录
        val sameDirZip = File(appDir, zipFile.name)
        // An archive outside appDir is copied in with overwrite and the original deleted; one
        // already there is used in place.
        if (zipFile.absolutePath != sameDirZip.absolutePath) {
            zipFile.copyTo(sameDirZip, overwrite = true)
            zipFile.delete()          // 删掉外面的副本
        }

        // ② 解压到同名文件夹
        val targetFolder = File(appDir, zipFile.nameWithoutExtension)
        // mkdirs changes nothing when the folder exists, so an archive with a reused name extracts
        // into the existing folder.
        targetFolder.mkdirs()   // MediaStore 不收目录类型，由扫描登记

        ZipExtractor(sameDirZip).extract(targetFolder.absolutePath)
        sameDirZip.delete()         // 删除 ZIP，避免残留

        // The scan registers the extracted files so other apps can see them, and then the folder
        // is opened.
        MediaScannerConnection.scanFile(context, arrayOf(targetFolder.absolutePath), null, null)
        openFolder(context, targetFolder.name)   // 只给最终文件夹名
    }



    // 下载通知栏
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Reads the same "id" input as doWork. When the row is missing, it still returns an
        // ongoing notification under id 10000 so setForeground has something to show.
        val id = inputData.getInt("id", 0)
        val channelId = "download_progress"
        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(
            NotificationChannel(
                channelId, "下载进度", NotificationManager.IMPORTANCE_LOW
            ).apply { setSound(null, null) })

        val task = MyApplication.Companion.instance.db.getTaskDao().getById(id)
            ?: return ForegroundInfo(10000, androidx.core.app.NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true).build())

        val notification = androidx.core.app.NotificationCompat.Builder(
            applicationContext, channelId
        ).setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(task.name).setProgress(100, task.progress, false).setOnlyAlertOnce(true).setOngoing(true).build()

        // Adding 10000 keeps each task's notification id distinct. The progress bar uses the
        // stored percentage.
        return ForegroundInfo(id + 10000, notification)
    }


}
