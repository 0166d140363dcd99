/*
 * Describes a named entry with a fixed id and a mutable checked flag.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class SchoolChildBean(
    val id: String,
    val name: String,
    var checked: Boolean
): Serializable
