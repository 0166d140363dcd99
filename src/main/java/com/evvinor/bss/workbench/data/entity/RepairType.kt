/*
 * Represents a repair type with a label, a value and an optional list of nested Children entries.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class RepairType(
    val children: List<Children>?,
    val label: String?,
    val value: String?
) : Serializable
