/*
 * Holds request parameters listing route ids, with an optional transfer user id that defaults to
 * null.
 */
package com.evvinor.bss.route.data.entity

data class RouteManageParamsBean(
    val routeIds: List<Int>,
    val transferUserId: String? = null
)
