/*
 * Holds a page of activities, a last-page flag and listTotal.
 */
package com.evvinor.bss.workbench.data.entity

data class ActivitiesListBean(
    val activitys: List<ActivityBean>,
    val isLastPage: Boolean,
    val listTotal: Int
)
