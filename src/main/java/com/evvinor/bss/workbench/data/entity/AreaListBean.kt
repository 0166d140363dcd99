/*
 * Holds a list of AreaList items with page and count fields, all nullable.
 */
package com.evvinor.bss.workbench.data.entity

/**
 * Every property defaults to null, so callers must handle each count being absent.
 */
data class AreaListBean(
    val isLastPage: Boolean? = null,
    val list: List<AreaList>? = null,
    val shopAreaAmount: Int? = null,
    val total: Int? = null,
    val isCanCreate: Boolean? = null,
    val totalShopAmount: Int? = null,
    val totalUnRouteShopAmount: Int? = null,
)
