package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * 确认订单商品实体类
 * */
data class ConfirmCommodity(
    val id: String,
    val price: String?,
    val quantity: Int?
) : Serializable
