/*
 * Summarises one shop area by its counts, rate, dealer and user as nullable fields defaulting to
 * null. Unlike the detail class, it does not implement Serializable.
 */
package com.evvinor.bss.workbench.data.entity

data class AreaList(
    val dealerCode: String? = null,
    val dealerName: String? = null,
    val routeAmount: String? = null,
    val routeShopAmount: String? = null,
    val routeShopRate: String? = null,
    val shopAmount: String? = null,
    val shopAreaCode: String? = null,
    val shopAreaId: Int? = null,
    val shopAreaName: String? = null,
    val unRouteShopAmount: Int? = null,
    val userName: String? = null,
    val userPhone: String? = null
)
