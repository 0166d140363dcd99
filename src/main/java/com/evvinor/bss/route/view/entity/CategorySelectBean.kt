/*
 * Mutable category entry pairing a display name with a selection flag, unselected by default.
 */
package com.evvinor.bss.route.view.entity

data class CategorySelectBean(
    var name: String,
    var selected: Boolean = false
)
