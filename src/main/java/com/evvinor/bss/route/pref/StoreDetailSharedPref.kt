/*
 * Keeps one Boolean flag in its own preferences file. putStates and getStates share a single key,
 * and the flag reads as false until it is first written.
 */
package com.evvinor.bss.route.pref

import com.evvinor.bss.sdk.ext.putKeyValue
import com.evvinor.bss.sdk.ext.sharedPref
import com.evvinor.bss.sdk.ext.ContextUtil

object StoreDetailSharedPref {

    private const val PREF_IS_FIRST_LOCATION = "storeDetailIsFirstLocationPref"
    private const val KEY_IS_FIRST_LOCATION = "keyIsFirstLocation"

    /**
     * Opened on first access, so ContextUtil.appContext must be ready before either method runs.
     */
    private val pref by lazy {
        ContextUtil.appContext.sharedPref(PREF_IS_FIRST_LOCATION)
    }

    fun putStates(value: Boolean) {
        pref.putKeyValue(KEY_IS_FIRST_LOCATION, value)
    }

    fun getStates(): Boolean {
        return pref.getBoolean(KEY_IS_FIRST_LOCATION, false)
    }
}
