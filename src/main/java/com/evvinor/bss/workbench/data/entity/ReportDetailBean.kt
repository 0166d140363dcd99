/*
 * Holds one report's full detail as read-only, nullable values. These cover its creation, period
 * and state, plus any cancel, stop or reject record. It is Serializable, so it can pass through
 * Java object serialization.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class ReportDetailBean(
    val cancelMasterId: String?,
    val cancelName: String?,
    val cancelTime: String?,
    val code: String?,
    val createTime: String?,
    val endDate: String?,
    val rejectReason: String?,
    val reportId: String?,
    val reportMasterId: String?,
    val reportName: String?,
    val reportReason: String?,
    val reportState: Int?,
    val reportType: String?,
    val shopCode: String?,
    val shopName: String?,
    val startDate: String?,
    val stopMasterId: String?,
    val stopName: String?,
    val stopReason: String?,
    val stopTime: String?,
    val isCanEditor: Boolean?
) : Serializable
