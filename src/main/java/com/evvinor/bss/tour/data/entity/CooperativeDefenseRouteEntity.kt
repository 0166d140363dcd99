/*
 * Serializable holder of QR code JSON text plus coordinate strings.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class CooperativeDefenseRouteEntity(
    val jsonStr: String,//二维码 json
    val qRLng: String,
    val qRLat: String
) : Serializable
