/*
 * Supplies the OkHttpClient.Builder from the NetModule singleton to Dagger. A null from the module
 * throws a NullPointerException, and create always hands back one shared factory.
 */
package com.evvinor.net.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {

    @Override
    public OkHttpClient.Builder get() {
        return providesOkHttpClientBuilder();
    }

    public static NetModule_ProvidesOkHttpClientBuilderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OkHttpClient.Builder providesOkHttpClientBuilder() {
        return Preconditions.checkNotNull(NetModule.INSTANCE.providesOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holder idiom: the only instance is built when create first reads it, under
     * class-initialisation locking.
     */
    private static final class InstanceHolder {
        private static final NetModule_ProvidesOkHttpClientBuilderFactory INSTANCE = new NetModule_ProvidesOkHttpClientBuilderFactory();
    }
}
