/*
 * Holds a monthly summary as plain immutable data: top-level counts kept as strings, plus nested
 * groups for order trends, registered shop split and tour trends, built from the small types
 * below. It has no logic of its own.
 */
package com.evvinor.bss.home.data.entity.today

data class TodayNoteMonthTopBean(
    val activeShopCount: String,
    val monthTourCount: String,
    val orderTrendLineData: OrderTrendLineData,
    val registerCount: String,
    val registerShopData: RegisterShopData,
    val tourTrendLineData: TourTrendLineData,
) {
    data class CommodityCategoryStatistic(
        val commodityName: String,
        val salesVolume: Int
    )

    /**
     * InShopTime, OrderQuantity, RouteTour and TotalTour share one date/value shape but are
     * separate types, so their lists can't be swapped.
     */
    data class InShopTime(
        val date: String,
        val value: String
    )

    data class OrderQuantity(
        val date: String,
        val value: String
    )

    /**
     * Both lists default to empty when left out of the constructor.
     */
    data class OrderTrendLineData(
        val commodityCategoryStatistics: List<CommodityCategoryStatistic> = mutableListOf(),
        val orderQuantityList: List<OrderQuantity> = mutableListOf(),
        val saleCount: String,
        val salesAverage: String,
    )

    data class RegisterShopData(
        val cooperationCount: String,
        val unCooperationCount: String
    )

    data class RouteTour(
        val date: String,
        val value: String
    )

    data class TotalTour(
        val date: String,
        val value: String
    )

    /**
     * Each average is its own String field and is not computed from its list.
     */
    data class TourTrendLineData(
        val inShopTimeAverage: String,
        val inShopTimeList: List<InShopTime> = mutableListOf(),
        val routeTourAverage: String,
        val routeTourList: List<RouteTour> = mutableListOf(),
        val totalTourAverage: String,
        val totalTourList: List<TotalTour> = mutableListOf()
    )
}
