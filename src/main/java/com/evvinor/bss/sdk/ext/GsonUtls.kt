/*
 * Holds one Gson, created when the object loads and shared by every caller.
 */
package com.evvinor.bss.sdk.ext

import com.google.gson.Gson

/** The app's shared Gson. */
object GsonUtls {

    @get:JvmName("gson")
    val gson: Gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
