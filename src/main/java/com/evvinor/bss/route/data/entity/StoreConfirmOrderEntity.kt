/*
 * Serializable order-confirmation data: the commodity list, address and dispatch fields, shop id,
 * count and price. The commodity list and orderCount are required, orderPrice is held as a
 * nullable string rather than a number, and type defaults to 1 when omitted.
 */
package com.evvinor.bss.route.data.entity

data class StoreConfirmOrderEntity(
    val code: String?,
    val commoditys: List<ConfirmCommodity>,
    val detailAddress: String?,
    val dispatchCode: String?,
    val dispatchName: String?,
    val formattedAddress: String?,
    val name: String?,
    val orderCount: Int,
    val orderPrice: String?,
    val remark: String?,
    val shopId: String?,
    val type: Int = 1,
) : java.io.Serializable
