/*
 * Stores itself in a static field from attachBaseContext on. That callback runs before content
 * providers and before onCreate, so code called that early can already reach the instance.
 */
package com.evvinor.net.app

import android.app.Application
import android.content.Context

/**
 * Base Application of the app: keeps the running instance so the net layer can reach an
 * application Context (see getAppContext()).
 */
open class NetApplication : Application() {

    companion object {
        var instance: NetApplication? = null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
