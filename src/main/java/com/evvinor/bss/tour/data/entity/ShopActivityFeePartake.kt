/*
 * Holds one shop's fee-activity record; every field is nullable, so any may be absent.
 */
package com.evvinor.bss.tour.data.entity

data class ShopActivityFeePartake(
    val number: String?,
    val activityNo: String?,
    val activityName: String?,
    val thisReachStandard : Boolean?
)
