/*
 * Caches the push device token in its own SharedPreferences file, opened lazily from the
 * application context; a null token is saved as an empty string, so getDeviceToken returns empty
 * both when unset and when null was saved.
 */
package com.evvinor.middle.push

import android.content.SharedPreferences
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.putKeyValue
import com.evvinor.bss.sdk.ext.sharedPref

object UPushSharedPref {
    private const val PREF_UPUSH = "UPushSharedPref"

    private const val PREF_DEVICE_TOKEN = "deviceToken"

    private val dao: SharedPreferences by lazy {
        ContextUtil.getAppContext().sharedPref(PREF_UPUSH)
    }

    /**
     * 设置deviceToken
     */
    fun putDeviceToken(deviceToken: String?) {
        dao.putKeyValue(PREF_DEVICE_TOKEN, deviceToken ?: "")
    }

    /**
     * 获取deviceToken
     */
    fun getDeviceToken(): String? {
        return dao.getString(PREF_DEVICE_TOKEN, "")
    }
}
