/*
 * Immutable, Serializable route summary with its shops; Java serialization succeeds only if every
 * Shop in shops is serializable too.
 */
package com.evvinor.bss.home.data.entity

import java.io.Serializable

data class TodayNoteCurrentRouteBean(
    val routeName: String,
    val routeId: String,
    val storeNumber: Int,
    val storeVisitedNumber: Int,
    val start: Boolean,
    val isToday: Boolean,
    val shops: List<Shop>,
    val routeBelongUserName: String,
) : Serializable
