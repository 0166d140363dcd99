/*
 * Holds one commodity's code, numeric id and stock count, where the code and stock may be null.
 */
package com.evvinor.bss.cart.data.entity

data class ShopStockItem(
    val commodityCode: String?,
    val commodityId: Int,
    val stock: Int?
)
