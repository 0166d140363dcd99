/*
 * Builds the OkHttpClient by taking a builder from the injected Provider and passing it to
 * NetModule.providesOkHttpClient. Because this factory holds a dependency, each create call makes
 * a new factory, unlike the no-argument ones.
 */
package com.evvinor.net.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {


    private final Provider<OkHttpClient.Builder> builderProvider;

    public NetModule_ProvidesOkHttpClientFactory(Provider<OkHttpClient.Builder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        return providesOkHttpClient(builderProvider.get());
    }

    public static NetModule_ProvidesOkHttpClientFactory create(Provider<OkHttpClient.Builder> builderProvider) {
        return new NetModule_ProvidesOkHttpClientFactory(builderProvider);
    }

    public static OkHttpClient providesOkHttpClient(OkHttpClient.Builder builder) {
        return Preconditions.checkNotNull(NetModule.INSTANCE.providesOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
