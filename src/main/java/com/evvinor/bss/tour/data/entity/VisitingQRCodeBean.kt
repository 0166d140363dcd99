/*
 * Wraps a single JSON string as a Serializable value, so it can be serialized and passed as one
 * object.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class VisitingQRCodeBean(
    val jsonStr: String
) : Serializable
