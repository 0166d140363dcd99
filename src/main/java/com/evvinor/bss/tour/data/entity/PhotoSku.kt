/*
 * Pairs a photo URL with a complaint state defaulting to "-1".
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class PhotoSku(
    val url: String,
    var complaintState: String = "-1"
) : Serializable
