/*
 * Forwards attachBaseContext, onCreate and onTerminate to each AppLifeCycles delegate, always
 * after the matching super call. The delegate list is built when the object is constructed, so it
 * already exists when the framework calls attachBaseContext, which comes before onCreate. onCreate
 * first registers ARouter's route tables. Then, for each delegate, it subscribes the delegate to
 * the default EventBus and calls its onCreate.
 */
package com.evvinor.bss

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.evvinor.bss.sdk.delegate.AppDelegate
import com.evvinor.bss.sdk.lifecycles.AppLifeCycles
import com.evvinor.net.app.NetApplication
import org.greenrobot.eventbus.EventBus

/**
 * The host Application: drives the app's [AppLifeCycles] delegates in the Application's own order.
 */
class BssApplication : NetApplication() {

    private val appLifeCycles: List<AppLifeCycles> = listOf(AppDelegate())

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appLifeCycles.forEach { it.attachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        registerRouteTables()
        appLifeCycles.forEach {
            // The isRegistered check keeps a subscriber from being registered twice, which
            // EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(it)) EventBus.getDefault().register(it)
            it.onCreate(this)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        appLifeCycles.forEach { it.onTerminate(this) }
    }

    /**
     * ARouter finds its generated tables by scanning the APK's dex files, or through the register
     * calls its Gradle plugin writes into LogisticsCenter; this build has neither, so the start makes
     * those calls. Must run before ARouter.init.
     */
    private fun registerRouteTables() {
        // getDeclaredMethod throws NoSuchMethodException if no such method exists, which would
        // fail onCreate. Setting isAccessible lifts the access check, so the non-public static
        // method can be invoked with a null receiver.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each entry is appended after the routes package prefix and ARouter$$. For example,
        // Root$$app becomes a class name ending in ARouter$$Root$$app, and register receives that
        // full name.
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$it") }
    }

    companion object {
        /**
         * Registered in list order, with one register call per entry; each string holds two
         * escaped $ signs between its parts.
         */
        private val ROUTE_TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$app", "Root\$\$modulecart", "Root\$\$modulefan", "Root\$\$modulehome", "Root\$\$modulemiddle",
            "Root\$\$moduleroute", "Root\$\$moduletour", "Root\$\$moduleusers", "Root\$\$moduleworkbench",
            "Providers\$\$modulefan", "Providers\$\$modulemiddle", "Providers\$\$moduleroute",
            "Providers\$\$moduletour", "Providers\$\$moduleusers", "Providers\$\$moduleworkbench"
        )
    }
}
