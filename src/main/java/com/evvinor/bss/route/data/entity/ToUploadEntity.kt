/*
 * Holds one photo URL string as an immutable data value.
 */
package com.evvinor.bss.route.data.entity

data class ToUploadEntity(
    val photoUrl : String
)
