package com.evvinor.bss.route.data.entity

/**
 * 设置网点对应的路线
 */
data class SetRouteBean(
    var shopId: String,
    var routeIds: MutableList<String>
)
