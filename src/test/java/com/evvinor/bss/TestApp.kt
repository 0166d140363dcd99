/*
 * Uses reflection to reset two static values that would otherwise carry state between tests:
 * ARouter's stored context and the permission-guidance preferences.
 */
package com.evvinor.bss

import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment

/** Robolectric makes a new Application for each test; these statics of the app and of ARouter outlive it. */
object TestApp {

    fun reset() {
        // ARouter initialises once and keeps the first Application as the context it starts screens from.
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
        // The permission-guidance flag's preferences are held in a lazy top-level value.
        val guidance = Class.forName("com.evvinor.bss.pref.GuidanceHelper").getDeclaredField("pref\$delegate")
        guidance.isAccessible = true
        ((guidance.get(null) as Lazy<*>).value as SharedPreferences).edit().clear().commit()
    }
}
