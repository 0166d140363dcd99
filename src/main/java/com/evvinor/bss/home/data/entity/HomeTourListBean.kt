package com.evvinor.bss.home.data.entity

/**
 * One page of tour records for the home tour lists; isLastPage, not an empty list, tells the
 * list when to stop loading more.
 */
data class HomeTourListBean(
    val isLastPage: Boolean?,
    val total: String?,
    val list: List<TourRecordBean>?
)
