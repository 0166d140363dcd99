/*
 * Wraps a read-only list of PhotoExplain values as one data object.
 */
package com.evvinor.bss.tour.data.entity

data class InfringingGoodsBean(
    val photoExplainList: List<PhotoExplain>
)
