/*
 * Test helpers for the local backend and for screens. TestBackend starts one BackendServer per
 * JVM, points both the system property and App.baseUrl at it, and can log a user in over the real
 * service. buildScreen records each built screen in screens, so closeWindows can end them all
 * after each test.
 */
package com.evvinor.bss

import backend.BackendServer
import com.evvinor.bss.sdk.EnvironmentConfig
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.middle.bean.saveUserInfo
import com.evvinor.net.app.App

/** Starts the backend stand-in once on a free port of 127.0.0.1 and points the app's base-URL setting at it. */
object TestBackend {

    const val SALESMAN = "13800000001"
    const val MANAGER = "13800000002"
    const val PASSWORD = "abc123"

    /**
     * Port 0 lets the system pick a free port; the lazy start means every test in the JVM shares
     * one server.
     */
    val server: BackendServer by lazy { BackendServer(0).apply { start() } }

    fun start(): BackendServer {
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, server.baseUrl)
        // App.retrofit() rebuilds its Retrofit whenever this value changes, so later requests go
        // to this server.
        App.baseUrl = server.baseUrl
        return server
    }

    /** Logs in over the app's own service and stores the session as the log-in screen does. */
    fun login(phone: String = SALESMAN, password: String = PASSWORD) {
        start()
        UserDao.clearAll()
        val args = hashMapOf("phone" to phone, "loginType" to "0", "loginInfo" to password)
        val response = App.obtainRetrofitService(UserApiService::class.java)
            .getLoginResponse(RequestArgUtil.convert(args)).blockingFirst()
        saveUserInfo(response.body)
    }
}

private val screens = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

/** Builds the screen [type] from [intent] as the system does; it is ended with the test (see [closeWindows]). */
fun <T : android.app.Activity> buildScreen(type: Class<T>, intent: android.content.Intent? = null) =
    org.robolectric.Robolectric.buildActivity(type, intent).also { screens.add(it) }

/**
 * Ends every screen the test built, last first, as the system ends a screen (pause, stop, destroy), so that neither
 * they nor their fragments or requests stay on the EventBus or answer into the next test; then removes every window left open
 * (dialogs, pop-ups): a network answer that arrives after the test then finds no window to lay out.
 */
fun closeWindows() {
    screens.asReversed().forEach { it.close() }
    screens.clear()
    // cancelAll stops queued and running calls on the shared client, so no answer comes back after
    // the test.
    com.evvinor.net.app.App.okHttpClient().dispatcher.cancelAll() // and their requests
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    val windows = android.view.WindowManagerGlobal.getInstance()
    windows.viewRootNames.mapNotNull { windows.getRootView(it) }.forEach { windows.removeView(it, true) }
}
