/*
 * Holds one report entry; each field is nullable and defaults to null when omitted.
 */
package com.evvinor.bss.workbench.data.entity

data class ActionReportRecord(
    val activityReportReason: String? = null,
    val applicantName: String? = null,//申請人
    val applicationTime: String? = null,//申請時間
     val approvalStatus: Int? = null,//流程狀態
    val activityReportType: String? = null,//上報類型
)
