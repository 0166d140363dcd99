/*
 * Groups photo URL entries under one photo type; the input count and the list start null.
 */
package com.evvinor.bss.tour.data.entity

data class PhotoUrlListBean(
    var photoType: Int,
    var inputNum: Int? = null,
    var photoUrlList: MutableList<PhotoUrlBean>? = null
)
