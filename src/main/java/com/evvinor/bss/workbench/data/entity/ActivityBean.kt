/*
 * Holds one activity; every field is required except patrolCount and signCount, which may be null.
 */
package com.evvinor.bss.workbench.data.entity

data class ActivityBean(
    val activityDetail: String,
    val activityId: String,
    val activityName: String,
    val activityNum: String,
    val activityType: String,
    val canSign: Boolean,
    val category: String,
    val clientCode: String,
    val clientName: String,
    val companyCode: String,
    val companyName: String,
    val endAt: String,
    val flowState: Int,
    val startAt: String,
    val patrolCount: String?,
    val signCount: String?
)
