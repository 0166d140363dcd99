/*
 * Stores one matched flag as an integer in its own SharedPreferences file, opened lazily from the
 * application context on first put or get.
 */
package com.evvinor.middle.pref

import android.content.SharedPreferences
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.putKeyValue
import com.evvinor.bss.sdk.ext.sharedPref

object MatchErpStateSharedPref {
    private const val PREF_MATCH_ERP_STATE = "matchErpState"

    private const val KEY = "isMatched"

    private val shopIdPref: SharedPreferences by lazy {
        ContextUtil.getAppContext().sharedPref(
            PREF_MATCH_ERP_STATE
        )
    }

    fun put(matchErpState: Boolean?) {
        // Null and false both become 0, so get cannot tell them apart, nor from a flag that was
        // never stored.
        shopIdPref.putKeyValue(KEY, if (matchErpState == true) 1 else 0)
    }

    fun get(): Int {
        return shopIdPref.getInt(KEY, 0)
    }
}
