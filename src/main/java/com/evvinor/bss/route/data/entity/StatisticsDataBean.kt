/*
 * Groups three statistics lists with an optional thisMonthSales string, the only nullable
 * property.
 */
package com.evvinor.bss.route.data.entity

data class StatisticsDataBean(
    val categoryProportions: List<CategoryProportion>,
    val commoditySalesRank: List<CommoditySalesRank>,
    val histograms: List<Histogram>,
    val thisMonthSales: String?
)
