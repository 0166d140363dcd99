/*
 * Serializable data class holding one display form's nullable counts, description and its shelf
 * type.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class DisplayForm(
    val displayFormNo: String?,
    val numOfItem: Int?,
    val numOfLayer: Int?,
    val numOfSku: Int?,
    val settleCarton: Int?,

    val selected: Boolean? = false,
    val description: String?,
    var shelvesTypeName: String,
    var shelvesType: String,
    var status: Boolean? = false
) : Serializable {
}
