/*
 * Holds a list of store cost items alongside a separate integer total.
 */
package com.evvinor.bss.tour.data.entity

data class TourStoreCostBean(
    val list: List<TourStoreCostItemBean>,
    val total: Int
)
