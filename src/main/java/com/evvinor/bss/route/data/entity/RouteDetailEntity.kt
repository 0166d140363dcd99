/*
 * Describes a route with its lock state and shop list; areaName and shopAreaId default to empty
 * strings but also accept null.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class RouteDetailEntity(
    val locked: Int,
    val routeId: Int,
    val routeName: String,
    val storeNumber: Int,
    val lockedUserName: String,
    val lockedTime: String,
    val areaName: String? = "",
    val shopAreaId:String? = "",
    val shops: List<Shop>
):Serializable
