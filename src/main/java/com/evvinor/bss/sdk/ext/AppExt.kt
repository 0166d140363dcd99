/*
 * Context extensions for checking for and launching another installed app; both accept a null
 * receiver. isPackageVerification asks the package manager for the package and maps its not-found
 * exception to false. openComponentApp builds a launcher intent for an explicit component and
 * prints any failure instead of throwing.
 */
package com.evvinor.bss.sdk.ext

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** True when the app [packageName] is installed. */
fun Context?.isPackageVerification(packageName: String): Boolean {
    val ctx = this ?: return false
    return try {
        ctx.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/** Opens [className] of the app [packageName]; nothing happens when it can't be opened. */
fun Context?.openComponentApp(packageName: String, className: String) {
    val ctx = this ?: return
    try {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            component = ComponentName(packageName, className)
            // Needed because the receiver may not be an Activity, and starting an activity from
            // another context without this flag throws.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
