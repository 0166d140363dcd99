/*
 * A reduced cart line; only isGift has a default, which is zero.
 */
package com.evvinor.bss.cart.data.entity

import java.io.Serializable

data class ConfirmCommodity(
    val id: String?,
    val price: String?,
    val quantity: Int?,
    val unit: String?,
    val isGift: Int? = 0,
) : Serializable
