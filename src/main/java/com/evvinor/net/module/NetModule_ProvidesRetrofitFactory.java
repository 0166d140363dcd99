/*
 * Assembles a Retrofit instance from four dependencies, the Retrofit builder, the OkHttpClient,
 * the base URL and Gson, each taken from an injected Provider and passed to
 * NetModule.providesRetrofit. Each get call fetches all four again, and a null from the module
 * fails with a NullPointerException.
 */
package com.evvinor.net.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
    /**
     * Holds providers rather than values, so nothing is resolved until get runs.
     */
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<String> baseUrlProvider;
    private final Provider<Gson> gsonProvider;

    public NetModule_ProvidesRetrofitFactory(Provider<Retrofit.Builder> builderProvider,
                                             Provider<OkHttpClient> okHttpClientProvider,
                                             Provider<String> baseUrlProvider,
                                             Provider<Gson> gsonProvider) {
        this.builderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        return providesRetrofit(
                builderProvider.get(),
                okHttpClientProvider.get(),
                baseUrlProvider.get(),
                gsonProvider.get());
    }

    public static NetModule_ProvidesRetrofitFactory create(
            Provider<Retrofit.Builder> builderProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<String> baseUrlProvider,
            Provider<Gson> gsonProvider) {
        return new NetModule_ProvidesRetrofitFactory(
                builderProvider, okHttpClientProvider, baseUrlProvider, gsonProvider);
    }

    /**
     * Static form for callers that already hold the four values, skipping the providers.
     */
    public static Retrofit providesRetrofit(
            Retrofit.Builder builder, OkHttpClient okHttpClient, String baseUrl, Gson gson) {
        return Preconditions.checkNotNull(
                NetModule.INSTANCE.providesRetrofit(builder, okHttpClient, baseUrl, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
