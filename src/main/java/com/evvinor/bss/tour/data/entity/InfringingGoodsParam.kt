/*
 * Every field defaults to null or an empty list, so an instance can be created empty and filled in
 * step by step.
 */
package com.evvinor.bss.tour.data.entity

data class InfringingGoodsParam(

    var lat: String? = null,
    var lng: String? = null,
    var photoList: List<InfringingPhotoBean> = listOf(),
    var remark: String? = null,
    var shopId: String? = null,
    var principal: String? = null,
    var manufacturer: String? = null
)
