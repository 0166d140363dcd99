/*
 * Immutable id, code and name plus a mutable checked flag; Java-serializable.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class MiddlemanEntity(
    val id: String,
    val code: String,
    val name: String,
    var checked: Boolean
) : Serializable {

}
