/*
 * Turns activity start and stop callbacks into one app-wide foreground state, written to
 * AppStateHelper and posted on EventBus.
 */
package com.evvinor.bss.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * Counts started activities; when the count goes from 0 to 1 the app has come to the foreground
 * and [AppStateHelper.Message.FOREGROUNDED] is posted on EventBus (from 1 to 0: BACKGROUNDED).
 */
object ApplicationLifeManager {

    private var startedCount = 0
    private var registered = false

    @JvmStatic
    fun registerApplication(application: Application) {
        // A second call is ignored, so the callbacks are registered once and each start is counted
        // once.
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Starts and stops are counted rather than resumes, because when one activity opens
            // another the new one starts before the old one stops, so the count stays at 1 or more
            // and no false background is reported.
            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1) {
                    // The flag is set before the post, so subscribers reading it see the new
                    // state.
                    AppStateHelper.isForeground = true
                    EventBus.getDefault().post(AppStateHelper.Message.FOREGROUNDED)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedCount > 0) startedCount--
                if (startedCount == 0) {
                    AppStateHelper.isForeground = false
                    EventBus.getDefault().post(AppStateHelper.Message.BACKGROUNDED)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
