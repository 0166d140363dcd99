/*
 * Dagger module whose providers build the network stack step by step: a Retrofit builder, the base
 * URL read from App.baseUrl at call time, an OkHttpClient with two interceptors, and the Retrofit
 * that joins them. App calls these functions directly, so they also serve outside Dagger.
 */
package com.evvinor.net.module

import com.evvinor.net.app.App
import com.evvinor.net.decorator.interceptor.HeaderInterceptor
import com.evvinor.net.decorator.interceptor.SafeGuardInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the pieces of the network stack (see the generated NetModule_* factories).
 */
@Module
object NetModule {

    @Provides
    fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()

    @Provides
    fun providesBaseUrl(): String = App.baseUrl

    @Provides
    fun providesOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    /** SafeGuardInterceptor wraps the chain; HeaderInterceptor adds the per-host request headers. */
    @Provides
    fun providesOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient =
        builder
            .addInterceptor(SafeGuardInterceptor())
            .addInterceptor(HeaderInterceptor())
            .build()

    @Provides
    fun providesRetrofit(
        builder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        baseUrl: String,
        gson: Gson
    ): Retrofit =
        builder
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
}
