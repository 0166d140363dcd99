/*
 * Serializable rectangle given by its top and left edges and its width and height; all four
 * default to zero.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class LocationRect(
    val top: Float = 0f,
    val left: Float = 0f,
    val width: Float = 0f,
    val height: Float = 0f
) : Serializable
