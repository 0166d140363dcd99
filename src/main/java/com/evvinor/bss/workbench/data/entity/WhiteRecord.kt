/*
 * Holds one record whose fields all default to null, so any may be absent.
 */
package com.evvinor.bss.workbench.data.entity

data class WhiteRecord(
    val end: String? = null,
    val is_delete: Boolean? = null,
    val reason: String? = null,
    val source: String? = null,
    val start: String? = null
)
