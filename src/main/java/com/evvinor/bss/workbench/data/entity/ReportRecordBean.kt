/*
 * Wraps a list of ReportRecord; isLastPage defaults to false when not passed.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class ReportRecordBean(
    val list: List<ReportRecord>?,
    val isLastPage: Boolean? = false,
) : Serializable
