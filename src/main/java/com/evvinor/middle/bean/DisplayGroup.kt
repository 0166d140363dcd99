/*
 * Groups a nullable list of DisplayForm values under one nullable shelf type and name.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class DisplayGroup(
    val displayFormList: List<DisplayForm>?,
    val shelvesType: String?,
    val shelvesTypeName: String?
) : Serializable
