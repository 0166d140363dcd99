/*
 * Supplies the base URL string from the NetModule singleton to Dagger, and a null from the module
 * fails with a NullPointerException.
 */
package com.evvinor.net.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesBaseUrlFactory implements Factory<String> {


    @Override
    public String get() {
        return providesBaseUrl();
    }

    public static NetModule_ProvidesBaseUrlFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static entry point that needs no factory instance; get delegates here.
     */
    public static String providesBaseUrl() {
        return Preconditions.checkNotNull(NetModule.INSTANCE.providesBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final NetModule_ProvidesBaseUrlFactory INSTANCE = new NetModule_ProvidesBaseUrlFactory();
    }
}
