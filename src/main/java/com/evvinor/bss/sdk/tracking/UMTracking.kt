/*
 * Sends event ids to Umeng's MobclickAgent with the app context. Any failure is caught and logged
 * at debug level, so tracking never throws to the caller.
 */
package com.evvinor.bss.sdk.tracking

import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.log.LogUtils
import com.umeng.analytics.MobclickAgent

/**
 * Click tracking: each event id goes to Umeng analytics.
 */
object UMTracking {

    @JvmStatic
    fun onEvent(eventId: String) {
        try {
            MobclickAgent.onEvent(ContextUtil.getAppContext(), eventId)
        } catch (e: Throwable) {
            LogUtils.logD("UMTracking onEvent $eventId failed: ${e.message}")
        }
    }
}
