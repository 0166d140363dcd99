/*
 * Gives the module one entry point to the Application context, plus helpers for shape drawables
 * and opening a browser. The appContext property and getAppContext both ask the network layer on
 * every call and never return null.
 */
package com.evvinor.bss.sdk.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import com.evvinor.net.ext.getShape as netGetShape

/**
 * App-wide context helpers; the context itself comes from the network layer's
 * [com.evvinor.net.ext.getAppContext] (the running Application).
 */
object ContextUtil {

    /** Same as [getAppContext], in property form. */
    @get:JvmName("appContext")
    val appContext: Context
        get() = getAppContext()

    /**
     * Throws IllegalStateException when the network layer has no context yet. UserDao, DbManager
     * and the other helpers that use it fail the same way before the Application starts.
     */
    @JvmStatic
    fun getAppContext(): Context =
        com.evvinor.net.ext.getAppContext() ?: throw IllegalStateException("Application not started")

    @JvmStatic
    fun getShape(context: Context, id: Int): Drawable = context.netGetShape(id)

    /**
     * Opens the url in the system browser (or whatever app handles it).
     */
    @JvmStatic
    fun startBrowser(context: Context?, url: String?) {
        val ctx = context ?: return
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A non-Activity context has no task to launch into, so the activity has to start in a new
        // one.
        if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no installed app handles this link; nothing to open
        }
    }
}
