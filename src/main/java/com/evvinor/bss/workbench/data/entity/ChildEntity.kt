/*
 * Pairs a String id and name with an Int icon value.
 */
package com.evvinor.bss.workbench.data.entity

data class ChildEntity(
    val id: String,
    val name: String,
    val icon: Int
)
