/*
 * Describes one route: its name, id, owner and shop list, with visited versus total store counts
 * and start and today flags; Serializable so it can be passed whole.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class TourRouteDetailEntity(
    val routeName: String,
    val routeId: String,
    val storeNumber: Int,
    val storeVisitedNumber: Int,
    val start: Boolean,
    val isToday: Boolean,
    val shops: List<Shop>,
    val routeBelongUserName: String
):Serializable
