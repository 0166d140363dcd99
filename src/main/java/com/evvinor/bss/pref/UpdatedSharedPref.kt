/*
 * Stores a single app-updated flag in a dedicated shared preferences file, opened lazily from the
 * given context, which defaults to the app context.
 */
package com.evvinor.bss.pref

import android.content.Context
import android.content.SharedPreferences
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.putKeyValue
import com.evvinor.bss.sdk.ext.sharedPref

class UpdatedSharedPref(val context: Context = ContextUtil.getAppContext()) {
    private val pref: SharedPreferences by lazy {
        context.sharedPref(PREF_IS_UPDATED)
    }

    fun put(hasUpdated: Boolean) {
        pref.putKeyValue(KEY_KEY, hasUpdated)
    }

    /**
     * The value comes from getBoolean with a false default, so a flag that was never written reads
     * as false.
     */
    fun get(): Boolean? {
        return pref.getBoolean(KEY_KEY, false)
    }

    companion object{
        private const val PREF_IS_UPDATED = "UpdatedApp"
        private const val KEY_KEY = "key"
    }
}
