/*
 * Resolves a colour resource through ContextCompat and assigns it to the activity window's status
 * bar.
 */
package com.evvinor.bss.sdk.ext

import android.app.Activity
import androidx.core.content.ContextCompat

object ActivityUtil {

    /** Paints the status bar with the colour resource [colorRes]. */
    @JvmStatic
    fun changeStatusBarColor(activity: Activity, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }
}
