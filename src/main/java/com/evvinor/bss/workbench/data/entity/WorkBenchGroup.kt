/*
 * Holds only a group title string.
 */
package com.evvinor.bss.workbench.data.entity

data class WorkBenchGroup(
    val groupTitle: String
)
