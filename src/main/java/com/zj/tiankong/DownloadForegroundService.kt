/*
 * Runs a foreground service that downloads a file over HTTP, resuming where a partial download
 * left off, shows its progress in a notification and then hands the finished APK to the system
 * installer. onStartCommand reads the transfer's id, URL, name, local path and downloaded byte
 * count from the intent, posts the foreground notification, then launches downloadFile on an IO
 * scope tied to the service's lifetime. downloadFile streams the body into the local file,
 * refreshes the notification about once a second, checks the size, then posts a completion
 * notification and starts installation. A separate upload path PUTs a file with the same
 * once-per-second updates, and a collector started in onCreate mirrors progress events for the
 * matching id. All paths share the transfer fields and one notification builder, which
 * onStartCommand must create before any update uses it.
 */
package com.zj.tiankong

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.lb.ykzyonline.down.ProgressBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Holds the state of one current transfer in mutable fields; each start command overwrites them.
 */
class DownloadForegroundService : Service() {

    private lateinit var notificationManager: NotificationManagerCompat
    private var notificationBuilder: NotificationCompat.Builder? = null

    private var downloadId = 0
    private var url = ""
    private var fileName = ""
    /**
     * Starts at the count passed in the intent and grows as bytes are written; it is also the
     * offset sent in the Range header.
     */
    private var downloadedBytes = 0L
    /**
     * Set to -1 when the server sends no content length, which turns off both the percentage and
     * the final size check.
     */
    private var totalBytes = 0L
    private lateinit var localFile: File

    private val job = Job()
    /**
     * Every coroutine runs in this scope, so cancelling it in onDestroy stops any transfer at its
     * next ensureActive check.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Offsets the progress notification id from the completion id (downloadId + 2000); for id 5
     * the progress notification is 1005 and the completion notification is 2005, so cancelling one
     * leaves the other.
     */
    private val notificationId get() = downloadId + 1000

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = NotificationManagerCompat.from(this)
        createNotificationChannel()

        // 观察上传进度
        scope.launch {
            // Only events whose id equals the current downloadId change the notification; all
            // others are ignored.
            ProgressBus.flow.collect { progress ->
                if (progress.id == downloadId) {
                    notificationBuilder?.apply {
                        setProgress(100, progress.percent, false)
                        setContentText(
                            "上传 ${progress.percent}%  ${progress.speed}/s"
                        )
                    }
                    notificationManager.notify(notificationId, notificationBuilder!!.build())
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or a missing url or local path, ends the command without scheduling a
        // restart.
        intent ?: return START_NOT_STICKY

        downloadId = intent.getIntExtra("id", 0)
        url = intent.getStringExtra("url") ?: return START_NOT_STICKY
        fileName = intent.getStringExtra("name") ?: "unknown"
        val localPath = intent.getStringExtra("local") ?: return START_NOT_STICKY
        downloadedBytes = intent.getLongExtra("bytes", 0L)
        totalBytes = intent.getLongExtra("total", 0L)

        val file = File(localPath)
        // Creates missing parent directories so that FileOutputStream can open the target path.
        file.parentFile?.mkdirs()
        localFile = file

        notificationBuilder = createDownloadNotification()
        // The builder is stored before the coroutine starts, because every later progress and
        // failure update reuses it.
        startForeground(notificationId, notificationBuilder!!.build())

        scope.launch {
            try {
                // On success the progress notification is removed; showCompleteNotification has
                // already replaced it with the completion notification.
                downloadFile()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            } catch (e: CancellationException) {
                // 取消时不做失败处理
            } catch (e: Exception) {
                notificationBuilder?.setContentText("下载失败")
                    ?.setProgress(0, 0, false)
                    ?.setOngoing(false)
                notificationManager.notify(notificationId, notificationBuilder!!.build())
                // DETACH keeps the now non-ongoing failure notification on screen after the
                // service leaves the foreground.
                stopForeground(STOP_FOREGROUND_DETACH)
                stopSelf()
            }
        }

        return START_STICKY
    }

    private fun createDownloadNotification(): NotificationCompat.Builder {
        // Using downloadId as the request code gives each id its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        val pauseIntent = PendingIntent.getBroadcast(
            this, downloadId,
            Intent(this, PauseReceiver::class.java)
                .setAction("PAUSE").putExtra("id", downloadId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        return NotificationCompat.Builder(this, "dl_channel")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(fileName)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setProgress(100, 0, false)
            .addAction(0, "暂停", pauseIntent)
    }

    /**
     * IMPORTANCE_LOW keeps progress updates silent; creating a channel that already exists has no
     * effect, so this is safe on every onCreate.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "dl_channel", "下载进度",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(channel)
    }

    private fun handleUpload(
        uri: String, url: String, id: Int, name:
        String
    ) {
        // The finally block stops the foreground state and the service after success, failure and
        // cancellation alike.
        scope.launch {
            try {
                uploadFile(uri, url, id, name)
                onUploadSuccess(name)
            } catch (e: CancellationException) {
                // 取消时不做失败处理
            } catch (e: Exception) {
                onUploadFailure(name)
            } finally {
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
    }

    private suspend fun uploadFile(uri: String, url: String, id: Int, name: String) =
        withContext(Dispatchers.IO) {
            val file = resolveFile(uri) ?: throw IOException("File not found")

            val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            // Streams the file in 8 KB chunks instead of loading it whole, and declares the file
            // length so the request is sent with a fixed size.
            val body = object : RequestBody() {
                override fun contentType() = "application/octet-stream".toMediaType()
                override fun contentLength() = file.length()
                override fun writeTo(sink: BufferedSink) {
                    val buf = ByteArray(8192)
                    val ins = file.inputStream()
                    var sent = 0L
                    var last = System.currentTimeMillis()
                    var lastSent = 0L
                    while (true) {
                        val read = ins.read(buf)
                        if (read == -1) break
                        // Resolves to the withContext coroutine's scope, so cancellation stops the
                        // upload between chunks.
                        ensureActive()
                        sink.write(buf, 0, read)
                        sent += read
                        val now = System.currentTimeMillis()
                        if (now - last >= 1000) {
                            // Bytes sent since the last tick scaled to one second; 500000 bytes
                            // over 1000 ms gives 500000 B/s.
                            val speed = (sent - lastSent) * 1000 / (now - last)
                            updateUploadNotification(name, sent, file.length(), speed)
                            last = now
                            lastSent = sent
                        }
                    }
                    ins.close()
                }
            }

            client.newCall(
                Request.Builder().url(url)
                    .put(body).build()
            ).execute().use {
                // Any non-2xx status becomes an IOException, which handleUpload reports as a
                // failure.
                if (!it.isSuccessful) throw IOException("Upload failed: ${it.code}")
            }
        }

    private fun updateUploadNotification(
        name: String,
        sent: Long, total: Long, speed: Long
    ) {
        // Integer percentage of total; 3 MB sent of 12 MB gives 25.
        val percent = (sent * 100 / total).toInt()
        notificationBuilder?.setProgress(100, percent, false)
            ?.setContentText(
                "$percent%  ${
                    Formatter.formatFileSize(this, speed)
                }/s"
            )
        notificationManager.notify(notificationId, notificationBuilder!!.build())
    }

    private fun onUploadSuccess(name: String) {
        notificationBuilder?.setContentText("上传完成")
            ?.setProgress(0, 0, false)
            ?.setOngoing(false)
        notificationManager.notify(notificationId, notificationBuilder!!.build())
    }

    private fun onUploadFailure(name: String) {
        notificationBuilder?.setContentText("上传失败")
            ?.setProgress(0, 0, false)
            ?.setOngoing(false)
        notificationManager.notify(notificationId, notificationBuilder!!.build())
    }

    companion object {
        /**
         * Sends the same explicit PAUSE intent as the notification action, so code can start the
         * same path without a tap.
         */
        fun sendPauseBroadcast(ctx: Context, id: Int) {
            ctx.sendBroadcast(
                Intent(ctx, PauseReceiver::class.java)
                    .setAction("PAUSE").putExtra("id", id)
            )
        }
    }

    private suspend fun downloadFile() = withContext(Dispatchers.IO) {
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // 从已下载的位置续传
        val request = Request.Builder()
            .url(url)
            .addHeader("Range", "bytes=$downloadedBytes-")
            .build()

        client.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("Http ${resp.code}")
            val body = resp.body ?: throw IOException("no body")
            // A status other than 206 means the server sent the whole file, so the count restarts
            // at zero.
            if (resp.code != 206) downloadedBytes = 0L
            val length = body.contentLength()
            // For 1000 saved bytes and a 4000-byte body the total is 5000; an unknown length (-1)
            // gives -1.
            totalBytes = if (length >= 0) downloadedBytes + length else -1L

            // Appends only on 206; otherwise the existing file is truncated and rewritten from the
            // start.
            FileOutputStream(localFile, resp.code == 206).use { sink ->

                val buf = ByteArray(8192)
                var last = System.currentTimeMillis()
                var lastPer = downloadedBytes
                body.byteStream().use { ins ->
                    while (true) {
                        val read = ins.read(buf)
                        if (read == -1) break
                        ensureActive()
                        sink.write(buf, 0, read)
                        downloadedBytes += read
                        val now = System.currentTimeMillis()
                        if (now - last >= 1000) {
                            val speed = (downloadedBytes - lastPer) * 1000 /
                                    (now - last)
                            updateDownloadNotification(speed)
                            last = now
                            lastPer = downloadedBytes
                        }
                    }
                }
                // Forces the written data to disk before the size check and before the installer
                // reads the file.
                sink.fd.sync()
            }
            // Fails when the stream ended early, for example 4800 of 5000 bytes, unless the total
            // is unknown.
            if (totalBytes >= 0 && downloadedBytes != totalBytes) throw IOException("size mismatch")
            showCompleteNotification()
            installApk(localFile)
        }
    }

    private fun resolveFile(uri: String): File? {
        // For content URIs the data is copied into the cache directory under its display name so
        // the upload can read it as a File; any other string is treated as a file path.
        return if (uri.startsWith("content://")) {
            val uri = Uri.parse(uri)
            val cursor = applicationContext.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                it.moveToFirst()
                val display =
                    it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                // Returns null from resolveFile when the provider gives no stream; uploadFile then
                // throws "File not found".
                val inputStream = applicationContext.contentResolver.openInputStream(uri) ?: return null
                val targetFile = File(applicationContext.cacheDir, display)
                inputStream.copyTo(targetFile.outputStream())
                targetFile
            }
        } else File(uri)
    }

    private fun updateDownloadNotification(speed: Long) {
        // With an unknown total the bar stays at 0; otherwise 2500 of 5000 bytes gives 50.
        val percent = if (totalBytes > 0) (downloadedBytes * 100 / totalBytes).toInt() else 0
        notificationBuilder?.setProgress(100, percent, false)?.setContentText(
            "$percent%  ${
                Formatter.formatFileSize(
                    this, speed
                )
            }/s")
        notificationManager.notify(notificationId, notificationBuilder!!.build())
    }

    private fun showCompleteNotification() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                FileProvider.getUriForFile(
                    this@DownloadForegroundService, "$packageName.fileprovider",
                    localFile
                ), "application/vnd.android.package-archive"
            )
            // NEW_TASK is required to start an activity from a non-activity context, and the read
            // grant lets the installer open the FileProvider URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val pending = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(this, "dl_channel")
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(fileName)
            .setContentText("下载完成，点击安装")
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        // Posts under a separate id, then removes the progress notification, so only the tappable
        // completion entry stays.
        notificationManager.notify(downloadId + 2000, notification)
        notificationManager.cancel(notificationId)
    }

    private fun installApk(file: File) {
        // Without permission to install packages, opens this app's unknown-sources settings screen
        // and returns without installing; the completion notification still offers installation
        // later.
        if (!packageManager.canRequestPackageInstalls()) {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:$packageName")
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        }
        val uri = FileProvider.getUriForFile(
            this, "$packageName.fileprovider",
            file
        )
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
        )
    }
}
