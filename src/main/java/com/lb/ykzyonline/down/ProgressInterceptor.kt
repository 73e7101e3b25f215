/*
 * Wraps each response body so that reading it reports progress to a callback. intercept sends the
 * request on unchanged and replaces the body with ProgressBody, which forwards content type and
 * length to the original body. ProgressBody builds its counting source on the first source() call
 * and reuses it afterwards. After every read, that source passes the running byte total, the
 * body's reported length and whether the stream ended to the listener.
 */
package com.lb.ykzyonline.down

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * Network interceptor that reports (bytes read, content length, done) while the body is read.
 */
class ProgressInterceptor(
    private val listener: (downloaded: Long, total: Long, done: Boolean) -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body is returned as it is and reports nothing.
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressBody(body, listener)).build()
    }

    private class ProgressBody(
        private val body: ResponseBody,
        private val listener: (Long, Long, Boolean) -> Unit
    ) : ResponseBody() {
        /**
         * Lazy creation gives one counting wrapper per body, so repeated source() calls share the
         * same running total.
         */
        private val source: BufferedSource by lazy { counting(body.source()).buffer() }

        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun source(): BufferedSource = source

        private fun counting(src: Source): Source = object : ForwardingSource(src) {
            var read = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val n = super.read(sink, byteCount)
                // Example: reads of 8192 and then 100 bytes report 8192 and 8292; the final read
                // returns -1, reports 8292 again with done true, and leaves the total unchanged.
                if (n != -1L) read += n
                // The listener runs on whichever thread reads the body, once per read, including
                // the last one that returns -1.
                listener(read, body.contentLength(), n == -1L)
                return n
            }
        }
    }
}
