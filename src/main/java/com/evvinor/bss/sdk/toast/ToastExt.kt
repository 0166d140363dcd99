/*
 * Toasts are built from the application context held by ContextUtil, so no activity is referenced.
 */
package com.evvinor.bss.sdk.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.evvinor.bss.sdk.ext.ContextUtil

/**
 * Short Android toasts on the app context; callable from any thread (the toast is posted to the
 * main thread). Null or empty text shows nothing.
 */
object ToastExt {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        // Copied to a String before any posting, so later changes to a mutable CharSequence don't
        // alter the shown text.
        val text = msg.toString()
        // On the main thread the toast shows at once; from any other thread it is posted, because
        // Toast needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextUtil.getAppContext(), text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(ContextUtil.getAppContext(), text, Toast.LENGTH_SHORT).show() }
        }
    }
}
