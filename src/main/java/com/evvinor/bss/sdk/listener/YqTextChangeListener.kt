/*
 * Provides an open TextWatcher whose three callbacks only write their arguments to the debug log,
 * so subclasses can override just the callbacks they need.
 */
package com.evvinor.bss.sdk.listener

import android.text.Editable
import android.text.TextWatcher

import com.evvinor.bss.sdk.log.LogUtils

open class YqTextChangeListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Checking isDebug first means the message string and the generateLog call are skipped
        // entirely when debug logging is off.
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "beforeTextChanged s=$s; start=$start; after=$after; count=$count")
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "onTextChanged s=$s; start=$start; before=$before; count=$count")
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "afterTextChanged s=$s")
        }
    }

}
