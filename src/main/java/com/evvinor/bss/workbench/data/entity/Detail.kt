/*
 * Holds an optional code, name and number; each field is nullable and defaults to null when
 * omitted.
 */
package com.evvinor.bss.workbench.data.entity

data class Detail(
    val code: String? = null,
    val name: String? = null,
    val num: Int? = null
)
