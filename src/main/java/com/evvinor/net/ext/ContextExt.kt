/*
 * Helpers that reach the process-wide application context through NetApplication.instance and open
 * its default shared preferences; getDefaultSharedPref returns null while no instance exists.
 */
package com.evvinor.net.ext

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import com.evvinor.net.app.NetApplication

fun Context.defaultPref(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

fun getAppContext(): Context? {
    return NetApplication.instance?.applicationContext
}

fun getDefaultSharedPref(): SharedPreferences? = getAppContext()?.defaultPref()

fun Context.getShape(id: Int): Drawable {
    return resources.getDrawable(id)
}
