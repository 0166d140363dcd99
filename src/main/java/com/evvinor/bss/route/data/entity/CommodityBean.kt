/*
 * Pairs a commodity id with its terminal price, which is kept as a String.
 */
package com.evvinor.bss.route.data.entity

data class CommodityBean(
        val id: String,
        val terminalPrice: String
)
