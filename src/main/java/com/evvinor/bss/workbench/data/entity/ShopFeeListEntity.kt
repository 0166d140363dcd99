/*
 * Paged list query parameters, with string offset "0" and limit "20" defaults.
 */
package com.evvinor.bss.workbench.data.entity

data class ShopFeeListEntity(
    val activeState: String? = null,

    val offset: String = "0",

    val limit: String = "20",

    val keyword: String = ""
)
