/*
 * Carries one page of shops with paging totals, today-route and visit-route flags, and shop tour
 * counters; Serializable, so it can travel as one object.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class TourItemEntity(
    var list: List<Shop>,
    val isLastPage: Boolean,
    val total: Int,
    val hasTodayRoute: Boolean,
    val totalShopNumber: Int,
    val shopTourNumber: Int,
    val isVisitRoute: Boolean
):Serializable
