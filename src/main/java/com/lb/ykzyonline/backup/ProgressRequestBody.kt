/*
 * An OkHttp request body that streams an InputStream to the network and reports upload progress.
 * writeTo copies the stream in 8 KB chunks. At most once per 200 ms, it posts the percentage of
 * contentLength and a speed string from formatSpeed to the main thread. After the stream is
 * drained and closed, it posts a last update with 100 percent.
 */
package com.lb.ykzyonline.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.InputStream

class ProgressRequestBody(
    private val input: InputStream,
    private val mediaType: MediaType?,
    private val contentLength: Long,
    private val onProgress: (percent: Int, speedText: String) -> Unit
) : RequestBody() {

    companion object

    private fun formatSpeed(
        uploaded: Long,
        lastUploaded: Long,
        lastTime: Long,
        now: Long
    ): String {
        val deltaTime = now - lastTime
        val deltaBytes = uploaded - lastUploaded
        // A zero or negative interval, or a negative byte delta, gives "0 B/s" instead of
        // dividing.
        if (deltaTime <= 0 || deltaBytes < 0) return "0 B/s"
        val bps = deltaBytes * 1000 / deltaTime // B/s
        // Example: 1,572,864 bytes in 1,000 ms gives bps 1,572,864. That lands in the last branch
        // as 1 whole unit plus 524,288 / 104857 = 5, so the result is "1.5MB/s".
        return when {
            bps < 1024 -> "${bps}B/s"
            bps < 1024 * 1024 -> "${bps / 1024}KB/s"
            else -> "${bps / (1024 * 1024)}.${(bps % (1024 * 1024)) / 104857}MB/s"
        }
    }

    override fun contentType(): MediaType? = mediaType
    override fun contentLength(): Long = contentLength

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(8192)
        var uploaded = 0L
        var read: Int
        var lastUpdateTime = System.currentTimeMillis()
        var lastUploaded = 0L

        try {
            while (input.read(buffer).also { read = it } != -1) {
                // ① 先写入 okhttp 缓冲
                sink.write(buffer, 0, read)
                sink.emitCompleteSegments()  // 让数据立刻进入 socket

                uploaded += read

                val now = System.currentTimeMillis()
                if (now - lastUpdateTime >= 200) {
                    // Multiplying before dividing keeps integer precision; for example, 4 MB of 10
                    // MB gives 40. The clamp keeps the result within 0..100.
                    val percent = ((uploaded * 100) / contentLength).coerceIn(0, 100).toInt()
                    val speed = formatSpeed(uploaded, lastUploaded, lastUpdateTime, now)
                    // Each report is launched on a new Main-dispatcher scope, so the callback runs
                    // on the main thread while writing continues on the current thread.
                    kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
                        onProgress(percent, speed)
                    }
                    // Both baselines move together, so the next speed covers only the bytes sent
                    // since this report.
                    lastUpdateTime = now
                    lastUploaded = uploaded
                }
            }

            // ② 写完再补一次全量刷新，确保 100%
            sink.emitCompleteSegments()
            sink.flush()                // 再强制一次
        } finally {
            // The stream is closed even when reading or writing throws. In that case, the final
            // 100% report below is never posted.
            input.close()
        }

        kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
            // The speed here covers only the bytes sent since the last throttled report.
            onProgress(100, formatSpeed(uploaded, lastUploaded, lastUpdateTime, System.currentTimeMillis()))
        }
    }

}
