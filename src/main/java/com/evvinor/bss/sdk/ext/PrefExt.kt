/*
 * SharedPreferences helpers for opening a private file by name, writing one value chosen by its
 * runtime type, and wiping a file. Writes use apply, so they take effect in memory at once and
 * reach the disk asynchronously.
 */
package com.evvinor.bss.sdk.ext

import android.content.Context
import android.content.SharedPreferences

/** The private preferences file [name]. */
fun Context.sharedPref(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

/** Stores a String, Int, Long, Float or Boolean (anything else as its text) under [key]. */
fun SharedPreferences.putKeyValue(key: String, value: Any?) {
    val editor = edit()
    when (value) {
        // A null value deletes the key instead of storing anything.
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Boolean -> editor.putBoolean(key, value)
        else -> editor.putString(key, value.toString())
    }
    editor.apply()
}

fun SharedPreferences.clearAll() {
    edit().clear().apply()
}
