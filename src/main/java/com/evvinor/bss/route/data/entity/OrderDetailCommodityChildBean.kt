/*
 * Carries one commodity of an order detail, Serializable, with price, quantity and the
 * changed-price flag left mutable.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class OrderDetailCommodityChildBean(
    val id: String,
    val name: String,
    val code: String,
    val unit: String,
    val spec: String,
    var price: String,
    val imgUrl: String,
    var isChangePrice: Boolean = false,//是否改过价格,初始值为false
    var quantity: Int
) : Serializable
