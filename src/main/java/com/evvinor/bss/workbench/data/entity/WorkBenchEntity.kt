/*
 * Groups ChildEntity items into three non-null lists: header, navigation and manager.
 */
package com.evvinor.bss.workbench.data.entity

data class WorkBenchEntity(
    val header: List<ChildEntity>,
    val navigation: List<ChildEntity>,
    val manager: List<ChildEntity>
)
