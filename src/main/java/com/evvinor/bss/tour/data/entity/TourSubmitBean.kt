package com.evvinor.bss.tour.data.entity

/**
 * Tour submit request bean
 */
data class TourSubmitBean(
    var shopId: String = "", // Store ID
    var lng: String = "", // Longitude
    var lat: String = "", // Latitude
    var activityNos: ArrayList<String>? = arrayListOf(), // Activity number ID
    var shelves: ArrayList<PhotoUrlListBean>? = arrayListOf(), // Shelf photos
    var beginAt: String = "", // Start time
    var endAt: String = "", // End time
    var remark: String = "", // Remarks
    var flashActivityNos: MutableList<String> = arrayListOf()

)
