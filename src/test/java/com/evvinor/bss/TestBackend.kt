package com.evvinor.bss

import backend.BackendServer
import com.evvinor.bss.sdk.EnvironmentConfig
import com.evvinor.net.app.App

/** Starts the backend stand-in once on a free port of 127.0.0.1 and points the app's base-URL setting at it. */
object TestBackend {

    val server: BackendServer by lazy { BackendServer(0).apply { start() } }

    fun start(): BackendServer {
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, server.baseUrl)
        App.baseUrl = server.baseUrl
        return server
    }
}
