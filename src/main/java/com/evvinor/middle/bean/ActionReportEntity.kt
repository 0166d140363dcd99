/*
 * Data for an activity report: activity and outlet numbers, a report type, a reason text and a
 * list of report types.
 */
package com.evvinor.middle.bean

import java.io.Serializable

/**
 * Java serialization covers the whole object because both ArrayList and ActionReportType are
 * Serializable; reports starts as an empty list but can still be set to null.
 */
data class ActionReportEntity(
        val number: String? = null,
        //活动编码
        var activityNo: String? = null,
        //门店号
        var salesOutletsNo: String? = null,
        //上报类型
        var reportType: Int? = null,
        //上报内容说明
        var activityReportReason: String? = null,
        var reports: ArrayList<ActionReportType>? = arrayListOf()
) : Serializable
