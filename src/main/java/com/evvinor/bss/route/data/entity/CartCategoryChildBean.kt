/*
 * Serializable cart group: one category name with its commodity entries.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class CartCategoryChildBean(
    val category: String,
    val commoditys: List<CartCommoditysChildBean>
) : Serializable
