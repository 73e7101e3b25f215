package com.lb.provider

import app.config2.UserSession
import com.lb.provider.api.API

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit API once. The server is the setting app.server (e.g. "http://127.0.0.1:8080/"),
 * read on every request: each request, absolute URLs in API's annotations included, goes to it.
 */
object ApiFactory {
    private const val SERVER_PROPERTY = "app.server"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1/"

    private fun serverUrl(): String =
        (System.getProperty(SERVER_PROPERTY) ?: DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }

    /** Points scheme, host and port of every request at the configured server; path and query stay. */
    private val serverInterceptor = Interceptor { chain ->
        val request = chain.request()
        val server = serverUrl().toHttpUrl()
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        val builder = request.newBuilder().url(url)
        // The logged-in user's token goes with every request (the server reads the header "token").
        UserSession.getInstance().token.takeIf { it.isNotEmpty() }?.let { builder.header("token", it) }
        chain.proceed(builder.build())
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(serverInterceptor)
            .build()
    }

    @get:JvmName("api")
    val api: API by lazy {
        Retrofit.Builder()
            .baseUrl(serverUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(API::class.java)
    }

    /** Same as [api]; callers use both spellings. */
    fun getApi(): API = api
}
