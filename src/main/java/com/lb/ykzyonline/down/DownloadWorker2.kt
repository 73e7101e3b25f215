/*
 * Runs a WorkManager job that downloads a task's file over HTTP into its local path. It resumes
 * from the byte count stored in the task table and writes throttled progress back to that table.
 * Before downloading, doWork starts a listener on StatusEvents. When an event for this id finds a
 * non-VIP task still on its normal URL, the listener fails with UpgradeToVipException, which
 * cancels the running download and sends control into a branch that marks the task VIP and
 * downloads again from the VIP URL. Finished downloads are marked complete, announced, removed
 * from the table, and installed when they are APK files.
 */
package com.lb.ykzyonline.down

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import com.lb.ykzyonline.MyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadWorker2(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    companion object

    // 自定义异常，用于标记vip升级
    class UpgradeToVipException : Exception()


    /**
     * Returns whatever the final updateProgressFull call returns; that call is made with status 2
     * and progress 100 once the body stream is exhausted.
     */
    suspend fun download(task: DownloadTask,dao: TaskDao):Int{
        return  withContext(Dispatchers.IO){
            val file = File(task.localPath).apply {
                // A stored count of zero or less means a fresh start, so leftover bytes are
                // discarded; otherwise new bytes are appended to the existing file.
                if (exists() && task.currentBytes <= 0) {
                    // 删除记录对应的文件
                    delete()
                }
                parentFile?.mkdirs()
            }
            val client = OkHttpClient.Builder().build()
            // The Range header asks the server to send only the bytes after those already saved.
            val request = Request.Builder().url(task.url).addHeader("Range", "bytes=${task.currentBytes}-").build()
            client.newCall(request).execute().use { response ->

                val contentLen = response.body?.contentLength()
                val total = response.body?.contentLength()?.plus(task.currentBytes)
                LogUtils.i("DOWNLOAD",  "range=${task.currentBytes}- received=$contentLen total=$total file=${file.length()}")

                // A non-2xx response raises IOException, which doWork handles in its generic
                // catch.
                if (!response.isSuccessful) throw IOException(response.message)
                val body = response.body!!
                // The body length covers only the requested range, so the saved count is added:
                // 1000 saved plus 9000 sent gives 10000, and after 4000 more bytes progress is
                // 5000*100/10000 = 50.
                val total2 = body.contentLength() + task.currentBytes
                var downloaded = task.currentBytes

                var lastUpdate = System.currentTimeMillis()
                var lastBytes = downloaded
                FileOutputStream(file, true).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8 * 1024)
                        var bytesRead: Int
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            // This is checked for each 8 KB chunk, so cancelling the download job
                            // stops the loop before the completion write.
                            ensureActive()
                            out.write(buffer, 0, bytesRead)
                            downloaded += bytesRead
                            val currentProgress = (downloaded * 100 / total2).toInt()
                                .coerceAtLeast(0)

                            // 节流控制：最小间隔1000ms
                            val now = System.currentTimeMillis()
                            // Progress is written at most once a second. Speed is in bytes per
                            // second: 2,000,000 bytes over 1000 ms gives 2,000,000.
                            if (now - lastUpdate >= 1000 ) {
                                // 计算速度
                                val elapsed = now - lastUpdate
                                val delta = downloaded - lastBytes
                                val speed = (delta * 1000 / elapsed)

                                // 批量更新所有字段
                                MyApplication.instance.db.getTaskDao().updateProgressFull(
                                    id = task.id,
                                    status = 1,
                                    currentBytes = downloaded,
                                    totalBytes = total2,
                                    speed = speed,
                                    progress = currentProgress
                                )

                                // 更新基准值
                                lastUpdate = now
                                lastBytes = downloaded

                            }
                        }
                    }
                }
                return@withContext MyApplication.instance.db.getTaskDao().updateProgressFull(
                    id = task.id,
                    status = 2, // 已完成
                    currentBytes = total2,
                    totalBytes = total2,
                    speed = 0,
                    progress = 100
                )
            }
        }
    }


    /**
     * Runs in GlobalScope, so it outlives doWork unless the returned job is cancelled, which
     * doWork does in finally. Throwing ends the collection and completes the job exceptionally;
     * the handler only logs the error.
     */
    fun listenUpgrade(id: Int) = GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LogUtils.e(e) }) {
        StatusEvents.flow
            .filter { it == id }
            .collect {
                val currentTask = MyApplication.instance.db.getTaskDao().getById(id) ?: return@collect
                if(!currentTask.isVip && currentTask.url == currentTask.urlNormal) throw UpgradeToVipException()
            }
    }

    fun installApk(file: File) {
        val context = applicationContext
        val packageManager = context.packageManager

        // 检查安装权限（Android 8.0+）
        if (!packageManager.canRequestPackageInstalls()) {
            // Without install permission the method returns without showing any prompt.
            return
        }

        // 创建安装Intent
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK is required to start an activity from the application context, and the read
            // grant lets the installer open the content URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK  or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        context.startActivity(intent)
    }

    override suspend fun doWork(): Result {
        val id = inputData.getInt("id", 0)
        val dao = MyApplication.instance.db.getTaskDao()
        val job = listenUpgrade(id)

        return try {
            val task = dao.getById(id) ?: return Result.failure()
            if(task.status == 2) return Result.success()
            dao.updateStatus(id, 1)

            // 首次下载尝试
            val upgraded = coroutineScope {
                val dl = launch { download(task, dao) }
                // If the listener ended with the upgrade exception, the download is cancelled;
                // isCancelled then tells an upgrade apart from normal completion.
                job.invokeOnCompletion { if (it is UpgradeToVipException) dl.cancel() }
                dl.join()
                dl.isCancelled
            }
            if (upgraded) throw UpgradeToVipException()

            // Overwrites the row that download just marked complete, zeroing its counters before
            // the row is deleted.
            dao.updateProgressFull(
                id = id,
                status = 2,
                currentBytes = 0,
                totalBytes = 0,
                speed = 0,
                progress = 0
            )
            DownloadEvent.notifyDownloadComplete(id, task.name)
            ProgressBus.post(id, task.name, task.type)

            dao.deleteById(id)

            if(task.localPath.endsWith(".apk")) installApk(File(task.localPath))

            Result.success()
        } catch (e: UpgradeToVipException) {
            // 升级逻辑
            val vipDao = MyApplication.instance.db.getTaskDao()
            // The VIP download resumes from the row's stored byte count, and its own final write
            // marks it complete; this branch sends no completion events and keeps the row.
            vipDao.setVip(id)

            vipDao.updateStatus(id, 0)

            val up = vipDao.getById(id)!!
            download(up.copy(url = up.urlVip), vipDao)

            Result.success()
        } catch (e: CancellationException) {
            // Cancellation records status 4 and keeps the row, while other errors record status 3
            // and delete it.
            dao.updateStatus(id, 4)
            Result.failure()
        } catch (e: Exception) {
            dao.updateStatus(id, 3)
            dao.deleteById(id)
            Result.failure()
        } finally {
            job.cancel()
        }
    }
}
