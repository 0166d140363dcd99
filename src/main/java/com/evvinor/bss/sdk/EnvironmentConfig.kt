/*
 * Resolves the environment name and the base URL anew on every call, so a choice stored by the
 * test screen applies to the next call.
 */
package com.evvinor.bss.sdk

import android.content.Context
import com.evvinor.bss.sdk.dao.RequestApiSharedPref
import com.evvinor.bss.sdk.ext.ContextUtil

/**
 * Request environment and base URL.
 *
 * The environment is the choice stored by the test screen (RequestApiSharedPref), else "online".
 * Every environment talks to a server on this machine: the base URL is the system property
 * `bss.base.url.<environment>`, else `bss.base.url`, else [DEFAULT_BASE_URL]. Tests point the
 * property at their local stand-in server.
 */
object EnvironmentConfig {

    const val BASE_URL_PROPERTY = "bss.base.url"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    private const val DEFAULT_ENVIRONMENT = "online"

    /**
     * Renamed for the JVM because its default getter name would clash with the no-argument
     * getEnvironment made by JvmOverloads.
     */
    @get:JvmName("environment")
    val environment: String
        get() = getEnvironment()

    @JvmStatic
    @JvmOverloads
    fun getEnvironment(context: Context? = null): String {
        // Without a context the app context is used; if that lookup throws, the default
        // environment applies.
        val ctx = context ?: runCatching { ContextUtil.getAppContext() }.getOrNull()
        val stored = ctx?.let { RequestApiSharedPref(it).get() }
        return if (stored.isNullOrEmpty()) DEFAULT_ENVIRONMENT else stored
    }

    @JvmStatic
    @JvmOverloads
    fun getBaseUrl(context: Context? = null): String {
        val environment = getEnvironment(context)
        val url = System.getProperty("$BASE_URL_PROPERTY.$environment")
            ?: System.getProperty(BASE_URL_PROPERTY)
            ?: DEFAULT_BASE_URL
        // A missing trailing slash is added, so relative paths join onto the base.
        return if (url.endsWith("/")) url else "$url/"
    }
}
