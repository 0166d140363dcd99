package com.evvinor.bss;

public final class BuildConfig {
    public static final String APPLICATION_ID = "genki.forest.ToureaseAPP";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "online";
    public static final boolean LOG_DEBUG = false;
    public static final int VERSION_CODE = 20307;
    public static final String VERSION_NAME = "2.3.7";

    public BuildConfig() {
    }
}
