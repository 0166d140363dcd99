/*
 * Keeps the store tour in progress in its own preferences file, fetched from the app context on
 * every access. The saved id marks an active tour, the name is kept beside it, and clearing
 * removes both.
 */
package com.evvinor.bss.sdk.pref

import android.content.Context
import android.content.SharedPreferences
import com.evvinor.bss.sdk.ext.ContextUtil

/**
 * The store whose tour is in progress (id and name), so only one store is toured at a time.
 */
object TouringDataSharedPref {

    private const val PREF_TOURING_DATA = "touringDataPref"
    private const val KEY_SHOP_ID = "shopId"
    private const val KEY_SHOP_NAME = "shopName"

    /**
     * A getter, so each use asks the app context. Android caches SharedPreferences per file name,
     * so this is only a lookup.
     */
    private val pref: SharedPreferences
        get() = ContextUtil.getAppContext().getSharedPreferences(PREF_TOURING_DATA, Context.MODE_PRIVATE)

    /** Id of the store being toured, or null when no tour is in progress. */
    val shopIDPref: String?
        get() = pref.getString(KEY_SHOP_ID, null)

    val shopName: String?
        get() = pref.getString(KEY_SHOP_NAME, null)

    fun saveShopIDPref(shopId: String?) {
        // Passing null removes the key, because SharedPreferences treats putString with null as a
        // remove.
        pref.edit().putString(KEY_SHOP_ID, shopId).apply()
    }

    fun putShopName(shopName: String?) {
        pref.edit().putString(KEY_SHOP_NAME, shopName).apply()
    }

    /** True when [shopId] is the store being toured. */
    fun shopIdEqual(shopId: String?): Boolean {
        val saved = shopIDPref
        // An unset or empty saved id never matches, even when shopId is also null or empty.
        return !saved.isNullOrEmpty() && saved == shopId
    }

    fun clearPrefShopID() {
        // Both keys leave in one edit, so the id and name are cleared together.
        pref.edit().remove(KEY_SHOP_ID).remove(KEY_SHOP_NAME).apply()
    }
}
