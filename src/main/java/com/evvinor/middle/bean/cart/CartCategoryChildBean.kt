/*
 * Holds one category group of cart commodities, with activity and shop-commodity flags and a
 * mutable count.
 */
package com.evvinor.middle.bean.cart

import java.io.Serializable

data class CartCategoryChildBean(
    val category: String,
    val hasActivity: Boolean = false,
    val hasShopCommodity: Boolean = false,
    var count: Int = 0,
    val commoditys: MutableList<CartGoodChildBean>
) : Serializable
