/*
 * Serializable report record: the two dates, reportReason and reportType are nullable vars, while
 * code, shop, uniqCode and allReportType fields are read-only.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class DeviceReportSubmitEntity(val code: String, var startDate: String?, var endDate: String?,
                                    var reportReason: String?, var reportType: String?, val shopCode: String,
                                    val shopName: String, val uniqCode: String, val allReportType: String): Serializable
