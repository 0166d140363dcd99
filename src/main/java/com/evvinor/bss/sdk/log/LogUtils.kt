/*
 * Logging front end over android.util.Log with the fixed tag "BSS". Debug output is gated by a
 * volatile flag, while errors always go out. generateLog reads the current thread's stack to build
 * a location string, which logger uses as its tag.
 */
package com.evvinor.bss.sdk.log

import android.util.Log

/**
 * Logging facade: debug lines go to logcat only while debug logging is on (AppDelegate turns it
 * on at start). generateLog() names the calling class, method and line, for use as the tag.
 */
object LogUtils {

    private const val TAG = "BSS"

    /**
     * Volatile so a flag set on one thread is seen by logging calls on other threads.
     */
    @Volatile
    private var logDebug = false

    /**
     * Sets the flag that logD, d and logger check.
     */
    @JvmStatic
    fun isLogDebug(debug: Boolean) {
        logDebug = debug
    }

    @JvmStatic
    fun isDebug(): Boolean = logDebug

    /** Same as [isDebug], in property form. */
    @get:JvmName("isDebugValue")
    val isDebug: Boolean
        get() = logDebug

    /**
     * "Class.method(File:line)" of the code that called generateLog().
     */
    @JvmStatic
    fun generateLog(): String {
        val trace = Thread.currentThread().stackTrace
        // The first frame that isn't LogUtils, Thread (where getStackTrace sits) or a dalvik or
        // java.lang internal is taken as the caller. Because logger also lives in LogUtils,
        // logging through it still reports logger's caller. If every frame is filtered out, the
        // plain tag is returned.
        val caller = trace.firstOrNull {
            it.className != LogUtils::class.java.name &&
                it.className != Thread::class.java.name &&
                !it.className.startsWith("dalvik.") && !it.className.startsWith("java.lang.")
        } ?: return TAG
        // The package is dropped, so a nested class keeps its $ part, e.g. Outer$Inner.
        val className = caller.className.substringAfterLast('.')
        return "$className.${caller.methodName}(${caller.fileName}:${caller.lineNumber})"
    }

    @JvmStatic
    fun logD(msg: String) {
        logD(TAG, msg)
    }

    @JvmStatic
    fun logD(tag: String, msg: String) {
        if (logDebug) Log.d(tag, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        logD(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        // Errors are logged whatever the debug flag says.
        Log.e(TAG, msg)
    }

    /**
     * Debug line tagged with the caller's location.
     */
    @JvmStatic
    fun logger(msg: String) {
        // The flag is checked first, so the stack walk costs nothing while debug logging is off.
        if (logDebug) Log.d(generateLog(), msg)
    }
}
