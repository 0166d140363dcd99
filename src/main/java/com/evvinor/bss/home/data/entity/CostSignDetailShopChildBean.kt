/*
 * One commodity line held in CostSignDetailBean.items; it is Serializable so it can be serialized
 * along with its parent record.
 */
package com.evvinor.bss.home.data.entity

import java.io.Serializable

data class CostSignDetailShopChildBean(
    val commodityCode: String,
    val commodityName: String,
    val imgUrl: String,
    val quantity: Int,
    val spec: String,
    val unit: String
): Serializable
