/*
 * Serializable activity record: id, name, number and type must be non-null strings, while detail,
 * startAt and endAt may be null.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class PatrolActivity(
    val activityDetail: String?,
    val activityId: String,
    val activityName: String,
    val activityNum: String,
    val activityType: String,
    val endAt: String?,
    val startAt: String?
) : Serializable
