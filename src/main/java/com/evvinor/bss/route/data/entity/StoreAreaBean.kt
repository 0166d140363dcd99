package com.evvinor.bss.route.data.entity

/**
 * 网点片区
 */
data class StoreAreaBean(
    val shopAreaId: String? = "",
    val shopAreaName: String? = "",
    val shopAreaCode: String? = "",
)
