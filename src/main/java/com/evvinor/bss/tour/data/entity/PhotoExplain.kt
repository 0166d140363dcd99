/*
 * Describes a photo type with its explanation, a required flag and a replaceable photo list that
 * starts empty.
 */
package com.evvinor.bss.tour.data.entity

import com.evvinor.middle.bean.touring.PhotoParamsBean

import java.util.ArrayList

data class PhotoExplain(
    val explain: String,
    val photoMust: Boolean,
    val photoType: Int,
    val photoTypeName: String,
    val showIndex: String,
    var photos: ArrayList<PhotoParamsBean>? = arrayListOf()
)
