/*
 * Serializable cart commodity entry; price is kept as a plain string, not a number.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class CartCommoditysChildBean(
    val id: String,
    val name: String,
    val unit: String,
    val spec: String,
    val imgUrl: String,
    val price: String,
    val code: String
) : Serializable
