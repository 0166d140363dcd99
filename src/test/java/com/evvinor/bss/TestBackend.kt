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

    val server: BackendServer by lazy { BackendServer(0).apply { start() } }

    fun start(): BackendServer {
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, server.baseUrl)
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

/**
 * Removes every window the test left open, as the system does when the app ends: a network answer that arrives
 * after the test (the stand-in stopped under it) then finds no window to lay out in the next test's setup.
 */
fun closeWindows() {
    val windows = android.view.WindowManagerGlobal.getInstance()
    windows.viewRootNames.mapNotNull { windows.getRootView(it) }.forEach { windows.removeView(it, true) }
}
