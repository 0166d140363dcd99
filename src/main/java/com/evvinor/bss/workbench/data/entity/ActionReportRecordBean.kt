/*
 * Wraps one page of report records and flags the last page.
 */
package com.evvinor.bss.workbench.data.entity

data class ActionReportRecordBean(
    val isLastPage: Boolean,
    val list: List<ActionReportRecord>
)
