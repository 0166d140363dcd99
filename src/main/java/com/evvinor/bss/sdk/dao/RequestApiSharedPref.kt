/*
 * Wraps a private preference file that holds one string, the selected environment name. put writes
 * it asynchronously with apply, and get returns null until a value has been stored.
 */
package com.evvinor.bss.sdk.dao

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores the request environment chosen on the test screen ("test", "newPerView", "onLine",
 * "perView"); EnvironmentConfig reads it.
 */
class RequestApiSharedPref(context: Context) {

    private val pref: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun put(environment: String) {
        pref.edit().putString(KEY_ENVIRONMENT, environment).apply()
    }

    fun get(): String? = pref.getString(KEY_ENVIRONMENT, null)

    companion object {
        const val PREF_NAME = "requestApiPref"
        const val KEY_ENVIRONMENT = "environment"
    }
}
