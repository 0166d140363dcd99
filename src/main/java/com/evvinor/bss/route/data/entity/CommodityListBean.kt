/*
 * Pairs a commodity code with its image URL; neither value can be reassigned.
 */
package com.evvinor.bss.route.data.entity

data class CommodityListBean(
        val code: String,
        val imgUrl: String
)
