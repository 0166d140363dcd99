/*
 * Carries a mutable list of route ids and an optional transfer user id, null by default.
 */
package com.evvinor.bss.workbench.data.entity

data class RouteManageParamsBean(
    val routeIds: MutableList<Int>,
    val transferUserId:String? = null
)
