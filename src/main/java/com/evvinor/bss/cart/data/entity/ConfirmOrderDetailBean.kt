/*
 * Carries one shop's order-confirmation data: its commodities, activities, dispatch, address and
 * total price, plus optional owner and ERP mapping fields.
 */
package com.evvinor.bss.cart.data.entity

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only totalPrice is a var, so only it can be reassigned after construction; the nullable
 * itemsQuantity defaults to 0.
 */
data class ConfirmOrderDetailBean(
    /**  商品列表*/
    val commoditys: MutableList<Commodity>,
    val detailAddress: String,
    val dispatchCode: String,
    val dispatchName: String,
    val formattedAddress: String,
    val itemsQuantity: Int? = 0,
    val orderActivitys: MutableList<OrderActivity>,
    val shopCode: String,
    val shopId: String,
    val shopName: String,
    var totalPrice: BigDecimal,
    val boss: String = "",
    val bossMobile: String = "",
    val erpShopMapping: String? = null,
    val shopMatchErpState: Boolean = false,
) : Serializable
