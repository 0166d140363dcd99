/*
 * Logs each TabLayout tab callback with the tab and its position, only when LogUtils.isDebug() is
 * true; being open, it lets subclasses override just the callbacks they need.
 */
package com.evvinor.bss.sdk.listener

import com.evvinor.bss.sdk.log.LogUtils
import com.google.android.material.tabs.TabLayout

open class TabLayoutSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (LogUtils.isDebug()) {
            // A null tab prints as null for both values.
            LogUtils.logD(LogUtils.generateLog(), "onTabReselected tab=${tab}; position=${tab?.position}")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog(), "onTabUnselected tab=${tab}; position=${tab?.position}")
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog(), "onTabSelected tab=${tab}; position=${tab?.position}")

        }
    }
}
