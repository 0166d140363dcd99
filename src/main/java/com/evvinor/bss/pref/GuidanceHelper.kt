/*
 * Tracks whether the permission guidance has been shown as one boolean under a fixed key in its
 * own shared preferences file; an unset key reads as false, so guidance keeps showing until
 * markPermissionGuidanceShown stores true.
 */
@file:JvmName("GuidanceHelper")

package com.evvinor.bss.pref

import android.content.SharedPreferences
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.putKeyValue
import com.evvinor.bss.sdk.ext.sharedPref

/**
 * 权限引导助手
 * 用于管理权限引导状态
 */
private const val SHOW_PERMISSION_GUIDANCE_PREF = "hasShownPermissionGuidancePref"
private const val KEY = "key"

/**
 * Opened lazily on first use, so the app context from ContextUtil must be available before any
 * function here is called.
 */
private val pref: SharedPreferences by lazy {
    ContextUtil.getAppContext().sharedPref(SHOW_PERMISSION_GUIDANCE_PREF)
}

/**
 * 检查是否已经显示过权限引导
 * @return true-已显示过，false-未显示过
 */
fun hasPermissionGuidanceShown(): Boolean {
    return pref.getBoolean(KEY, false)
}

/**
 * 是否应该继续显示权限引导
 * @return true-继续显示，false-不显示
 */
fun shouldShowPermissionGuidance(): Boolean {
    return !hasPermissionGuidanceShown()
}

/**
 * 标记权限引导已显示
 */
fun markPermissionGuidanceShown() {
    pref.putKeyValue(KEY, true)
}
