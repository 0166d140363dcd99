/*
 * Supplies the Retrofit.Builder from the NetModule singleton to Dagger, turning a null from the
 * module into a NullPointerException. Every create call returns the same stateless factory, and
 * each get asks the module again.
 */
package com.evvinor.net.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder();
    }

    public static NetModule_ProvideRetrofitBuilderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Retrofit.Builder provideRetrofitBuilder() {
        return Preconditions.checkNotNull(NetModule.INSTANCE.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The JVM builds the single instance lazily, the first time create reads it.
     */
    private static final class InstanceHolder {
        private static final NetModule_ProvideRetrofitBuilderFactory INSTANCE = new NetModule_ProvideRetrofitBuilderFactory();
    }
}
