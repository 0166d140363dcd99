/*
 * Request body pairing a tour shop id with commodities to add.
 */
package com.evvinor.bss.route.data.entity

data class AddInStoreRequestBean(
    val tourShopId: String,
    val commoditys: List<CommodityBean>
)
