/*
 * Relative request paths for route, shop and device-state queries; the two device-state paths
 * start with /api/ and end in "?".
 */
package com.evvinor.middle.api.route

object RouteApiManager {

    //路线查询
    const val QUERY_ROUTE_LIST = "tour/route/list/v1"

    //门店查询
    const val QUERY_SHOP_LIST =  "tour/route/shop/list/v1"

    //门店列表状态
    const val  DEVICE_STATES_RESPONSE="/api/gos-meta/rpc/test/area/check/user/test/area?"

    //门店列表状态
    const val  DEVICE_STATES_BY_SHOW_RESPONSE="/api/gos-spacex/rpc/device/bind/is/bind/by/device/only/code?"

    //根据路线记录查询路线
    const val QUERY_ROUTE_BY_STORE_RECORD = "tour/route/edit_list/v1"
}
