/*
 * Shop record implementing Serializable, with defaults orderCount 0, signState 1, check and
 * checked false.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

/**
 * Only createdAt may be null; serializing fails if the runtime List in routeNames is not
 * Serializable.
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
    var check:Boolean = false,
    val isInRoute:Boolean,
    var checked: Boolean = false,
    var dealerCode: String,//门店归属经销商code
    var dealerName: String,//门店归属经销商
    var createdAt:String?,
    val hasDevice:Boolean,
    val hasActivity:Boolean
) :Serializable
