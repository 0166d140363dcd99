/*
 * Wraps one page of WhiteRecord items and a last-page flag, both nullable.
 */
package com.evvinor.bss.workbench.data.entity

data class WhiteRecordBean(
    val isLastPage: Boolean? = null,
    val list: List<WhiteRecord>? = null
)
