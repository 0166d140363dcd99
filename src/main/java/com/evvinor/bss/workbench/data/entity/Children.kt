/*
 * Holds a label-value pair whose mutable isSelected flag starts false; Java-serializable.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class Children(
    val label: String,
    val value: String,
    var isSelected: Boolean = false
) : Serializable
