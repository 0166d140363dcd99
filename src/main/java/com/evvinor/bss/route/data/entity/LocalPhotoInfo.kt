/*
 * Mutable shop name, time and ToUploadPicBean list; unset fields default to empty or null.
 */
package com.evvinor.bss.route.data.entity

data class LocalPhotoInfo(
    var shopName: String = "",
    var time: String = "",
    var urlMaps: ArrayList<ToUploadPicBean>? = null
)
