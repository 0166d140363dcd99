/*
 * Pairs an integer photoType with its URL strings; an empty instance has type 0 and no URLs.
 */
package com.evvinor.bss.tour.data.entity

data class InfringingPhotoBean(
    var photoType: Int = 0,
    var urlList: List<String> = listOf()
)
