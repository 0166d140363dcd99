/*
 * Holds one photo review entry's salesman, auditor, times and states.
 */
package com.evvinor.middle.bean

/**
 * Every field defaults to null; only auditorAt is mutable.
 */
data class PhotoReviewList(
    val auditEndTime: String?=null,
    val auditor: String?=null,
    val complaintState: Int?=null,
    val createdAt: String?=null,
    val id: String?=null,
    val salesmanId: String?=null,
    val salesmanName: String?=null,
    val salesmanPhone: String?=null,
    val type: Int?=null,
    var auditorAt: String? = null
)
