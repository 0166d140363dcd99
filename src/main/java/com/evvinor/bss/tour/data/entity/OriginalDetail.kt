/*
 * Serializable record of a score, which defaults to zero, plus a nullable location, code, name and
 * series.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class OriginalDetail(
    val score: Float = 0f,
    val location: LocationRect?,
    val code: String?,
    val name: String?,
    val series: String?
) : Serializable
