/*
 * Opens the screen registered at /rn/REACT_NATIVE_ACTIVITY through ARouter, passing no extras.
 */
package com.evvinor.middle.router.rn

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转到RN
 */
object RN {
    fun jumpToRNActivity() {
        val jumpTo = ARouter.getInstance()
            .build("/rn/REACT_NATIVE_ACTIVITY")
        jumpTo.navigation()
    }
}
