/*
 * Opens fan-module screens through ARouter. The methods attach optional string extras and navigate
 * at once, and jump accepts any route path.
 */
package com.evvinor.middle.router.fan

import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmStatic

/**
 * fan 模块的路由跳转
 */
object FanRouter {

    /**
     * The path is passed straight to ARouter with no extras, so a caller can open any registered
     * route.
     */
    @JvmStatic
    fun jump(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    @JvmStatic
    fun jumpSalePersonActivity(chooseSalePerson:String?="") {
        // chooseSalePerson defaults to an empty string, not null.
        ARouter.getInstance().build("/fan/SalePersonActivity")
            .withString("chooseSalePerson", chooseSalePerson)
            .navigation()
    }

    fun jumpToFanSearch(userUniqueId: String?) {
        ARouter.getInstance().build("/fan/FanSearchActivity")
            .withString("userUniqueId", userUniqueId)
            .navigation()
    }


    /**
     * 跳转到用户的设备列表
     */
    fun jumpToFanMineDevice(userUniqueId: String? = null, type:String = "0", title:String = "我的设备") {
        // When the caller gives only userUniqueId, type is "0" and title is "我的设备".
        ARouter.getInstance().build("/fan/MineDeviceActivity")
            .withString("userUniqueId", userUniqueId)
            .withString("type", type)
            .withString("title", title)
            .navigation()
    }
}
