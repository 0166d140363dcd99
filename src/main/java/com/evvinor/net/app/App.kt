/*
 * Lazily builds and caches the shared OkHttpClient and the Retrofit built on top of it; services
 * come from the cached Retrofit. Both accessors lock on App, and retrofit() calls okHttpClient()
 * while holding the same reentrant lock.
 */
package com.evvinor.net.app

import com.evvinor.net.module.NetModule
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Network singleton: one OkHttpClient and one Retrofit built from NetModule against [baseUrl].
 * The Retrofit is rebuilt when [baseUrl] is changed.
 */
object App {

    /** Set at start-up (AppDelegate.attachBaseContext) before the first request. */
    @JvmField
    var baseUrl: String = ""

    private var client: OkHttpClient? = null
    private var retrofitInstance: Retrofit? = null
    /**
     * The URL the cached Retrofit was built with. retrofit() compares it to the current base URL,
     * so changing baseUrl from A to B makes the next call build a new Retrofit on the same client.
     */
    private var retrofitBaseUrl: String? = null

    @Synchronized
    fun okHttpClient(): OkHttpClient {
        return client ?: NetModule.providesOkHttpClient(NetModule.providesOkHttpClientBuilder())
            .also { client = it }
    }

    @Synchronized
    fun retrofit(): Retrofit {
        val url = NetModule.providesBaseUrl()
        val current = retrofitInstance
        if (current != null && retrofitBaseUrl == url) {
            return current
        }
        return NetModule.providesRetrofit(NetModule.provideRetrofitBuilder(), okHttpClient(), url, Gson())
            .also {
                retrofitInstance = it
                retrofitBaseUrl = url
            }
    }

    fun <T> obtainRetrofitService(service: Class<T>): T = retrofit().create(service)
}
