/*
 * Holds request parameters that pair a route id, which defaults to 0, with an integer type.
 */
package com.evvinor.bss.route.data.entity

data class RouteLockedParamsBean(
    val routeId:Int = 0,
    val type: Int
)
