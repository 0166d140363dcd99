/*
 * Holds AreaShop items with a last-page flag and total, all required.
 */
package com.evvinor.bss.workbench.data.entity

data class AreaShopListBean(
    val isLastPage: Boolean,
    val list: List<AreaShop>,
    val total: Int
)
