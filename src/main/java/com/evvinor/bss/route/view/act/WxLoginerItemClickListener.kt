/*
 * Row click handler that opens the loginer edit screen with the flag false, the clicked row's
 * position and its name and phone.
 */
package com.evvinor.bss.route.view.act

import android.view.View

import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.middle.router.route.RouteRouter

class WxLoginerItemClickListener : OnItemClickListener<WxLoginerBean> {
    override fun onItemClickListener(v: View?, data: WxLoginerBean?, position: Int) {
        // A null row item is ignored, so no navigation happens.
        data?.let {
            RouteRouter.jumpToWxLoginerEditActivity2(
                false,
                position,
                data.name,
                data.phone
            )
        }
    }
}
