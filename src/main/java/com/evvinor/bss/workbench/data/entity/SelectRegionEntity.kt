/*
 * Region name with mutable added and checked flags; checked starts false.
 */
package com.evvinor.bss.workbench.data.entity

data class SelectRegionEntity(
    var name: String,
    var added: Boolean,
    var checked: Boolean = false
)
