/*
 * Declares the fan module's route paths as constants that match the literal paths FanRouter
 * builds.
 */
package com.evvinor.middle.router.hub

interface FanRouteHub : RouterHub {
    companion object {
        private const val FAN = "/fan"

        // 搜索设备
        const val FAN_DEVICE_SEARCH = "$FAN/FanSearchActivity"

        // 设备列表
        const val FAN_MINE_DEVICE = "$FAN/MineDeviceActivity"

        // 导购员信息
        const val HUB_SALE_PERSON = "$FAN/SalePersonActivity"


    }
}
