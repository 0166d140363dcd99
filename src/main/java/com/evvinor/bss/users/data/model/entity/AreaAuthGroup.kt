/*
 * Holds a single title string for a group and no other fields.
 */
package com.evvinor.bss.users.data.model.entity

data class AreaAuthGroup(
    val groupTitle: String,
)
