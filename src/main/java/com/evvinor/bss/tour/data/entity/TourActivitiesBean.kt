/*
 * Carries one page of two nullable activity lists, activitys and partakeActivitys, plus a
 * last-page flag.
 */
package com.evvinor.bss.tour.data.entity

import com.evvinor.middle.bean.ActivityActBean

data class TourActivitiesBean(
    val activitys: List<ActivityActBean>?,
    val partakeActivitys: List<ActivityActBean>?,
    val isLastPage: Boolean
)
