/*
 * Serializable route summary in which only isShowAll and isSelected are var, so only they can be
 * reassigned after creation.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class Route(
    val avatorUrlList: List<String>,
    val locked: Int,
    val routeId: String,
    val routeName: String,
    val storeNumber: Int,
    val recentSelected: Int,
    var isShowAll: Boolean,
    var isSelected: Boolean
) : Serializable
