/*
 * Every field has a default, giving a no-argument constructor; upload state starts at 0.
 */
package com.evvinor.bss.tour.data.entity

data class PhotoUrlBean(
    var url: String? = "",
    var uploadState: Int = 0,
    var deviceType: String? = "",
    var uniqueCode: String? = "",
    var code: String? = ""
)
