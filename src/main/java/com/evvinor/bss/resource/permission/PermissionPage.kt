/*
 * Builds an application-details settings intent whose package URI names this app. A null context
 * makes the call do nothing.
 */
package com.evvinor.bss.resource.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the system settings, where the user can grant the permissions.
 */
class PermissionPage(private val context: Context?) {

    fun jumpPermissionPage() {
        val ctx = context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", ctx.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // screen.
        ctx.startActivity(intent)
    }
}
