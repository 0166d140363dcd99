/*
 * Holds a report's summary fields, a subset of ReportDetailBean's, all nullable and Serializable.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class ReportRecord(
    val createTime: String?,
    val endDate: String?,
    val reportId: String?,
    val reportMasterId: String?,
    val reportName: String?,
    val reportReason: String?,
    val reportState: Int?,
    val reportType: String?,
    val startDate: String?
) : Serializable
