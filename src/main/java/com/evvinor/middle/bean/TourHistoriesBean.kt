/*
 * Pairs a non-null list of PatrolRecord with a non-null Boolean isLastPage.
 */
package com.evvinor.middle.bean

data class TourHistoriesBean(
    val list: List<PatrolRecord>,
    val isLastPage :Boolean
)
