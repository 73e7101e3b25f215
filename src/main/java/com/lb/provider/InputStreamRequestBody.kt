/*
 * Sends an InputStream as an OkHttp request body with the media type given at construction,
 * copying the stream into the sink and then closing it.
 */
package com.lb.provider

import java.io.InputStream

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody(private val contentType: MediaType?, private val inputStream: InputStream) :
    RequestBody() {
    override fun contentType(): MediaType? {
        return contentType
    }

    // Length is unknown up front, so the body is streamed.
    override fun contentLength(): Long {
        return -1
    }

    /**
     * The stream is closed even if the copy fails, so this body can be written only once.
     */
    override fun writeTo(sink: BufferedSink) {
        try {
            sink.writeAll(inputStream.source())
        } finally {
            inputStream.close()
        }
    }
}
