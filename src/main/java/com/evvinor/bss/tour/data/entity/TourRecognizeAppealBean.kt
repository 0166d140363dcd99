/*
 * Bundles a photo detail id, actual totals kept as strings, nullable per-SKU details and a type.
 */
package com.evvinor.bss.tour.data.entity

data class TourRecognizeAppealBean(
    val photoDetailId: String,
    val actualLittlesku: String,
    val actualTotalNum: String,
    val skuDetailList: List<Detail?>,
    val type: Int
)
