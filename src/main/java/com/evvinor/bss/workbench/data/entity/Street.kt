/*
 * Holds one street record as an integer id plus two name strings.
 */
package com.evvinor.bss.workbench.data.entity

data class Street(
    val areaName: String,
    val id: Int,
    val merName: String
)
