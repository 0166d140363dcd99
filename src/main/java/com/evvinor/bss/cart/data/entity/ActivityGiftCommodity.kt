/*
 * Serializable gift item. When quantity is not given to the constructor, it becomes the string
 * "0".
 */
package com.evvinor.bss.cart.data.entity

import java.io.Serializable

data class ActivityGiftCommodity(
    val code: String,
    val id: String,
    val imgUrl: String,
    val name: String,
    val quantity: String = "0",
    val purchaseCount: String,
    val subAmount: String,
    val unit: String
) : Serializable
