package com.evvinor.bss.route.view.act

import android.view.View

import com.evvinor.middle.router.route.RouteRouter

/**
 * Click handler that opens the loginer edit screen with the flag true, position 0 and empty name
 * and phone.
 */
internal object WxLoginerEditClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouteRouter.jumpToWxLoginerEditActivity2(
            true,
            0,
            "",
            ""
        )
    }
}
