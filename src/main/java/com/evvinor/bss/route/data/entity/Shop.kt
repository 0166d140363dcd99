/*
 * Holds one shop record as a Serializable data class, so equals, hashCode and copy cover every
 * constructor property, including the var ones.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * Changing check, checked or lastTourUserName also changes equals and hashCode, so a Shop already
 * stored in a hash set or used as a map key may no longer be found.
 */
data class Shop(
    val area: String,
    val avatorUrl: String,
    val city: String,
    val code: String,
    val id: String,
    val intervalDays: Int,
    val isVisit: Boolean,
    val name: String,
    val orderCount: Int = 0,
    val province: String,
    val routeNames: List<String>,
    val signState: Int = 1,
    val street: String,
    val tourAt: String,
    var check: Boolean=false,
    val isInRoute:Boolean,
    var checked:Boolean=false,
    var lastTourUserName: String,
    val isInOtherRoute: Int,
//  是否有酒机桶
    val hasDevice: Boolean,
//    是否有活动
    val hasActivity: Boolean,
    val createdAt: String? = "",
//    是否同客户
    val sameClient: Boolean = false,
//    是否为其他网点
    val otherArea: Boolean = false,
) :Serializable {
}
