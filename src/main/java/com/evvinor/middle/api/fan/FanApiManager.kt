/*
 * Relative request paths for fan-growth device search, device type lookup, a user's purchased
 * devices and salesperson permissions, kept as compile-time constants.
 */
package com.evvinor.middle.api.fan

object FanApiManager {

    // 涨粉查询
    const val API_FAN_SEARCH = "tour/device/search/device/list/v1"

    // 查询设备类型
    const val API_DEVICE_QUERY_TYPE = "tour/device/device_search_type/v1"

    // 查询购机设备列表
    const val API_QUERY_DEVICE_LIST = "tour/device/user/device/list/v1"
    // 获取销售员权限
    const val SALE_PERSON_PERMISSION_LIST = "tour/userpermission/list_user/v1"

}
