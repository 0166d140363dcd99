/*
 * Holds one shop's ids, name, avatar and address parts, plus its route names.
 */
package com.evvinor.bss.workbench.data.entity

/**
 * routeNames defaults to an empty list rather than null, but can still be passed null.
 */
data class AreaShop(
    val area: String? = null,
    val avatorUrl: String? = null,
    val city: String? = null,
    val province: String? = null,
    val routeNames: List<String>? = arrayListOf(),
    val shopCode: String? = null,
    val shopId: Int? = null,
    val shopName: String? = null,
    val street: String? = null,
)
