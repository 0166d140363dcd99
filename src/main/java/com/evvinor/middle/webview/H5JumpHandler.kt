/*
 * Parses the JSON a web page sends over the JS bridge into a TaskH5Entity and opens the native
 * screen its type field names. WebViewActivity registers it as h5RequestNativeBusinessJump.
 */
package com.evvinor.middle.webview

import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.middle.bean.TaskH5Entity
import com.evvinor.middle.router.OutRouter
import com.evvinor.middle.router.main.MainRouter
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * H5 请求原生页面跳转
 */
internal object H5JumpHandler : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        // Both null data and a Gson failure give null here, so one check below covers both.
        val taskEntity: TaskH5Entity? =
            data?.let {
                try {
                    GsonUtls.gson.fromJson<TaskH5Entity>(it, H5JumpTaskTypeToken().type)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        if (taskEntity != null) {
            // Type strings not listed here fall through, and nothing happens.
            when (taskEntity.type) {
                "tourDetail" -> {
                    taskEntity.recordId?.let {
                        OutRouter.jump2TourDetail(it)
                    }
                }

                "tourRecord" -> {
                    // The page must send both shopCode and month; the !! below relies on this
                    // early return.
                    if (taskEntity.shopCode == null
                        || taskEntity.month == null
                    ) {
                        return
                    }
                    OutRouter.jump2RecHistoryActivity(
                        "", taskEntity.shopCode!!, taskEntity.month!!
                    )
                }

                "orderDetail" -> {
                    taskEntity.orderId?.let { orderId ->
                        MainRouter.jumpOrderDetailActivity(orderId)
                    }
                }
            }
        }
    }

}
