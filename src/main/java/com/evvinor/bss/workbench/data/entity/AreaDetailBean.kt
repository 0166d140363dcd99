/*
 * Bundles one shop area's fields, including its list of routes, into a data class that can go
 * through Java serialization whole. Every field is nullable and defaults to null, so any subset
 * can be supplied.
 */
package com.evvinor.bss.workbench.data.entity

import com.evvinor.middle.bean.Route
import java.io.Serializable

data class AreaDetailBean(
    val routeAmount: String? = null,
    val routeList: List<Route>? = null,
    val routeShopRate: String? = null,
    val shopAmount: String? = null,
    val shopAreaCode: String? = null,
    val shopAreaId: Int? = null,
    val shopAreaName: String? = null,
    val userId: Int? = null,
    val userName: String? = null,
    val userPhone: String? = null,
    val dealerName: String? = null,
    val dealerCode: String? = null
) : Serializable
