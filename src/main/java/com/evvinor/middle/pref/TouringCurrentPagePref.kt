/*
 * Remembers one current page index in a dedicated SharedPreferences file opened lazily from the
 * application context; put overwrites it and clear wipes every key in that file.
 */
package com.evvinor.middle.pref

import android.content.SharedPreferences
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.clearAll
import com.evvinor.bss.sdk.ext.putKeyValue
import com.evvinor.bss.sdk.ext.sharedPref

object TouringCurrentPagePref {

    private const val PREF_TOURING_FRAGMENT_CURRENT_PAGE = "touringFragmentCurrentPage"

    private const val KEY = "key"

    private val shopIdPref: SharedPreferences by lazy {
        ContextUtil.getAppContext().sharedPref(
            PREF_TOURING_FRAGMENT_CURRENT_PAGE
        )
    }

    fun put(currentPage: Int) {
        shopIdPref.putKeyValue(KEY, currentPage)
    }

    fun get(): Int {
        // Returns 0 both when nothing was stored and after clear.
        return shopIdPref.getInt(KEY, 0)
    }

    fun clear() {
        shopIdPref.clearAll()
    }
}
