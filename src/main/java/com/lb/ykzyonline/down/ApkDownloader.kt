/*
 * Downloads a URL to a file path asynchronously with OkHttp, reporting percent progress through a
 * ProgressInterceptor and the result through a callback that streams the body to disk. download
 * derives a per-call client from the shared one, so the progress interceptor applies only to that
 * one request. onComplete and onError are invoked from OkHttp's enqueue callbacks rather than from
 * the thread that called download.
 */
package com.lb.ykzyonline.down

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object ApkDownloader {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    fun download(
        url: String,
        savePath: String,
        onProgress: (Int) -> Unit,
        onComplete: (File) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val file = File(savePath)
        file.parentFile?.mkdirs()

        val listener = ProgressInterceptor { downloaded, total, done ->
            if (total > 0) {
                // For 2,500,000 of 10,000,000 bytes this gives 25. The multiplication happens on
                // the Long values before the division, so small fractions are not cut to 0 early.
                // When the length is unknown (total ≤ 0) no percent updates are sent, and only the
                // done flag reports 100.
                val progress = (downloaded * 100 / total).toInt()
                onProgress(progress)
            }
            if (done) {
                onProgress(100)
            }
        }

        val req = Request.Builder().url(url).build()
        client.newBuilder()
            .addNetworkInterceptor(listener)
            .build()
            .newCall(req)
            .enqueue(DownloadCallback(onError, onComplete, file))
    }

    private class DownloadCallback(
        private val onError: (Throwable) -> Unit,
        private val onComplete: (File) -> Unit,
        private val file: File
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            onError(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                response.close()
                onError(Throwable("code=${response.code}"))
                return
            }
            try {
                response.body?.byteStream()?.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: IOException) {
                file.delete()
                onError(e)
                return
            }
            onComplete(file)
        }
    }
}
