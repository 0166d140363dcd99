/*
 * Mutable goods entry whose isSelect and checked flags can be reassigned after creation.
 */
package com.evvinor.bss.tour.data.entity

data class RecognizeDetailAddGoodsBean(
    var name: String,
    var code: String,
    var isSelect: Boolean,
    var checked: Boolean,
)
